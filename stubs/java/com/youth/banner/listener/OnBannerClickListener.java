/*
 * Stand-in for the banner library com.youth.banner 1.4.x (not served): told which banner was
 * tapped, counting from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
