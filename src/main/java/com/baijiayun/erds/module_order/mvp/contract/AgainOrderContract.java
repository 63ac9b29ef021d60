package com.baijiayun.erds.module_order.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.bean.ShopInfoBean;
import com.google.gson.JsonElement;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.GroupUserItem;
import com.nj.baijiayun.module_common.bean.InfoResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * An MVP contract for the order-placing screen. The model fetches the default address, coupons and
 * shop info and posts the order. The view shows the layout for course, book or library items, the
 * address, coupon and price state, the group members, and then opens payment. The presenter ties
 * them through BasePresenter's view and model type parameters.
 */
public interface AgainOrderContract {
    interface IAgainOrderModel extends BaseModel {
        Observable<BaseResult<AddressBean>> getDefaultAddress();

        /**
         * The answer's data is kept as raw JSON rather than a typed bean.
         */
        Observable<BaseResult<JsonElement>> downOrder(Map<String, String> map);

        /**
         * Same arguments as OrderApiService.getCouponList: the id fills the path, the type is the
         * query.
         */
        Observable<BaseResult<CouponInfoBean>> getCouponList(int shopId, int type);

        Observable<InfoResult<ShopInfoBean>> getShopInfo(Map<String, String> map);
    }

    interface IAgainOrderView extends BaseView {
        void showCourseLayout();

        void showBooksLayout();

        void showLibraryLayout();

        void showEmptyAddress(boolean isEdit);

        void showAddress(AddressBean addressBean);

        void showCourseContent(ShopInfoBean shopInfoBean);

        void showLibraryContent(ShopInfoBean shopInfoBean);

        void showBooksContent(ShopInfoBean shopInfoBean);

        void showContent(ShopInfoBean shopInfoBean);

        /**
         * Given a coupon count and a grade coupon value as two ints, both computed by the
         * presenter.
         */
        void showCouponInfo(int couponSize, int gradeCoupon);

        void showCouponSelectDialog(CouponInfoBean couponInfoBean, CouponInfoBean.CouponBean selectedCoupon);

        void showCouponDiscount(int discount);

        void hideCouponDiscount();

        void showPayPrice(int payPrice);

        void showAddressEmptyToast();

        void showGroupInfo(List<GroupUserItem> list, int upSize);

        /**
         * Receives the order number, the price to pay and the shop type as a string, which is what
         * the pay screen is started with.
         */
        void startPayActivity(String orderNum, int payPrice, String shopTypeStr);

        void payFinished(int shopId, int shopType);

        void refresh();

        void loadingFail();
    }

    abstract class IAgainOrderPresenter extends BasePresenter<IAgainOrderView, IAgainOrderModel> {
        public abstract void showShopLayout(int shopType);

        /**
         * spellId and groupId carry the group-buy context; needAddress says whether an address
         * must be loaded.
         */
        public abstract void getPageInfo(int id, boolean needAddress, int type, int spellId, int groupId);

        public abstract void handleSelectAddress(AddressBean address);

        public abstract void handleSelectCoupon(CouponInfoBean.CouponBean coupon);

        public abstract void showCouponDialog();

        public abstract void getCouponList(int shopType);

        public abstract void postOrder(int id, int type, boolean needAddress);

        /**
         * The overload with spellId and groupId places a group-buy order; the shorter one above
         * leaves them out.
         */
        public abstract void postOrder(int id, int type, boolean needAddress, int spellId, int groupId);
    }
}
