/*
 * Base presenter for shop detail screens that sends star, share info and coupon collect requests
 * through HttpManager with one ShareApi instance. Subclasses supply the shop id and the type codes
 * each request needs. Each response goes to a subscriber built with this presenter.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.nj.baijiayun.module_common.api2.ShareApi;
import com.nj.baijiayun.module_common.bean.CouponBean;

public abstract class ShopDetailPresenter<V extends ShopDetailView, M extends BaseModel> extends BasePresenter<V, M> {

  private final ShareApi mCommonModel;
  public final static int ACTION_SHARE = 1;
  public final static int ACTION_PAY = 2;

  public ShopDetailPresenter() {
    mCommonModel = new ShareApi();
  }

  public void handleStar() {
    HttpManager.getInstance().commonRequest(mCommonModel.fetchShareJson(getShopId(), getStarType()),
        new StarResultSubscriber(this));
  }

  protected abstract int getShopId();

  protected abstract int getStarType();

  public abstract int getShopType(int action);

  /**
   * Calls getShopType with ACTION_SHARE (1), so a subclass can return a different type for each
   * action.
   */
  public void getShareInfo() {
    HttpManager.getInstance().commonRequest(mCommonModel.fetchShareInfo(getShopId(), getShopType(ACTION_SHARE)),
        new ShareInfoSubscriber(this));
  }

  /**
   * Only the coupon id is sent; the position is handed to the subscriber so it is available with
   * the response.
   */
  public void handleCouponCollect(final int position, final CouponBean bean) {
    HttpManager.getInstance().commonRequest(mCommonModel.fetchShareJsonByKey(bean.getId()),
        new CouponCollectSubscriber(this, position));
  }
}
