/*
 * Package-private marker interface with no methods, implemented by DownloadController.
 */
package com.nj.baijiayun.downloader.core;

interface Downloadable {
}
