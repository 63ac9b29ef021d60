package com.nj.baijiayun.module_common.template.viewpager;

import android.content.Context;

import com.baijiayun.basic.utils.DensityUtil;

class PagerScrollBar extends com.shizhefei.view.indicator.slidebar.a_2 {

  final ViewPagerActivity activity;

  PagerScrollBar(ViewPagerActivity viewPagerActivity, Context context, int drawable,
      com.shizhefei.view.indicator.slidebar.b_2.a_2 position) {
    super(context, drawable, position);
    activity = viewPagerActivity;
  }

  @Override
  public int a(int tabHeight) {
    // Always 2dp converted to pixels; tabHeight is ignored, so the bar keeps that thickness on any
    // tab.
    return DensityUtil.dp2px(2.0F);
  }

  @Override
  public int b(int itemWidth) {
    return super.b(itemWidth);
  }
}
