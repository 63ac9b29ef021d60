/*
 * Single no-argument callback, run when some action fires.
 */
package com.baijiayun.erds.module_main.call;

public interface Action {
    void onAction();
}
