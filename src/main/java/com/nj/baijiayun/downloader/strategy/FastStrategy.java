/*
 * Concrete Strategy subclass that adds no members or behaviour.
 */
package com.nj.baijiayun.downloader.strategy;

public class FastStrategy extends Strategy {
}
