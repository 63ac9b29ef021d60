/*
 * Abstract base with no members, extended by FastStrategy and SafeStrategy.
 */
package com.nj.baijiayun.downloader.strategy;

public abstract class Strategy {
}
