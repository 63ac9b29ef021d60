package com.nj.baijiayun.downloader.option;

/**
 * An option of a task that DownloadFactory creates; no option is defined yet.
 */
public class DownloadOption {
}
