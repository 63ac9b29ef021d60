/*
 * Empty implementation of the Tag marker interface, with no members.
 */
package com.nj.baijiayun.downloader.base;

public class DefaultTag implements Tag {
}
