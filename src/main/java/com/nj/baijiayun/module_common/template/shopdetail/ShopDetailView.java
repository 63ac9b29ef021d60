/*
 * Callbacks the shop detail presenter drives on its screen: star and share results, group buy and
 * sales layouts, coupon collect status and order confirmation, on top of the multi-state loading
 * views.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.mvp.MultiStateView;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import java.util.List;

public interface ShopDetailView extends MultiStateView {

  void showStarResult(boolean success);

  void share(ShareInfo result);

  void showGroupBottomLayout(int status, int shareUserId);

  void showSalesLayout(List<CouponBean> couponBeans, int userLimit, int limitBuy, boolean openGroup,
      int openGroupPrice, GroupBuyBean bean, boolean canPurchase);

  void showNormalBuyLayout();

  void postResult();

  void handleCouponCollect(int position, int status);

  void confirmOrder(int categoryType, boolean openGroup, int shareUserId, int nums);

  /**
   * Adds a price type and coupon id to the shorter overload's category, group, share user and
   * quantity arguments.
   */
  void confirmOrder(int priceType, int categoryType, boolean openGroup, int shareUserId, int couponId, int nums);
}
