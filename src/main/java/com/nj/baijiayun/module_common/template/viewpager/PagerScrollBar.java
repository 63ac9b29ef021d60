/*
 * Indicator bar drawn from a drawable, with its height fixed at 2dp converted to pixels whatever
 * the tab height; the width is left to DrawableBar.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import android.content.Context;

import com.baijiayun.basic.utils.DensityUtil;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

class PagerScrollBar extends DrawableBar {

  final ViewPagerActivity activity;

  PagerScrollBar(ViewPagerActivity viewPagerActivity, Context context, int drawable,
      ScrollBar.Gravity position) {
    super(context, drawable, position);
    activity = viewPagerActivity;
  }

  @Override
  public int getHeight(int tabHeight) {
    return DensityUtil.dp2px(2.0F);
  }

  @Override
  public int getWidth(int itemWidth) {
    return super.getWidth(itemWidth);
  }
}
