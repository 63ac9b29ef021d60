/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): how a header or footer
 * moves while it shows. Translate slides it in with the content; Scale grows it in place.
 */
package com.nj.baijiayun.refresh.constant;

public enum SpinnerStyle {
    Translate, Scale
}
