/*
 * Marker interface declaring no methods, implemented by DefaultTag.
 */
package com.nj.baijiayun.downloader.base;

public interface Tag {

}
