/*
 * Single-method contract; LifecycleTracker calls destroy() on each registered instance when the
 * owner is destroyed.
 */
package com.nj.baijiayun.downloader.base;

/**
 * 可以销毁
 */
public interface Destroyable {
    void destroy();
}
