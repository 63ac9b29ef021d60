/*
 * Drives the order confirmation screen. getPageInfo loads shop info, and the default address when
 * one is needed, through AgainOrderModel; selections update mSelectedAddress and selectedCoupon;
 * postOrder then reads those fields to build the order request. Nothing in this class assigns
 * mShopInfo or mCouponInfo; these package-visible fields, like the others, are open to the
 * callback objects, which are built with this presenter. getCouponList and getPayPrice dereference
 * mShopInfo, so both must run only after shop info has been stored.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.bean.ShopInfoBean;
import com.baijiayun.erds.module_order.mvp.contract.AgainOrderContract;
import com.baijiayun.erds.module_order.mvp.model.AgainOrderModel;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

public class AgainOrderPresenter extends AgainOrderContract.IAgainOrderPresenter {

    /**
     * The address chosen for the order; postOrder will not submit without it whenever an address
     * is required.
     */
    AddressBean mSelectedAddress;
    /**
     * Null means no coupon is chosen, and postOrder then sends coupon_id "0".
     */
    CouponInfoBean.CouponBean selectedCoupon;
    ShopInfoBean mShopInfo;
    CouponInfoBean mCouponInfo;

    public AgainOrderPresenter(AgainOrderContract.IAgainOrderView mView) {
        this.mView = mView;
        mModel = new AgainOrderModel();
    }

    @Override
    public void showShopLayout(int shopType) {
        // Shop types 1, 6 and 7 share the course layout; any type not listed leaves the view
        // unchanged.
        switch (shopType) {
            case 1:
            case 6:
            case 7:
                mView.showCourseLayout();
                break;
            case 3:
                mView.showBooksLayout();
                break;
            case 4:
                mView.showLibraryLayout();
                break;
        }
    }

    @Override
    public void getPageInfo(int id, boolean needAddress, int type, int spellId, int groupId) {
        // The non-short-circuit | still gives a plain OR here: type 3 always loads the address,
        // even when needAddress is false.
        if (needAddress | type == 3) {
            //获取默认地址
            getAddressInfo();
        }
        Map<String, String> map = new HashMap<>();

        // Type 7 is asked from the shop-info endpoint as type 1 (7 sends "1", 3 sends "3"), while
        // PageInfoCallback still receives the original type.
        int shopType = type != 7 ? type : 1;

        map.put("shop_id", String.valueOf(id));
        map.put("type", String.valueOf(shopType));
        // -1 marks an order that is not a group order; spell_id and group_id are both added or
        // both left out, decided by spellId alone.
        if (spellId != -1) {
            map.put("spell_id", String.valueOf(spellId));
            map.put("group_id", String.valueOf(groupId));
        }

        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).getShopInfo(map),
                new PageInfoCallback(this, type));
    }

    private void getAddressInfo() {
        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).getDefaultAddress()
                , new AddressCallback(this));
    }

    @Override
    public void handleSelectAddress(AddressBean address) {
        mSelectedAddress = address;
        mView.showAddress(mSelectedAddress);
    }

    @Override
    public void handleSelectCoupon(CouponInfoBean.CouponBean coupon) {
        selectedCoupon = coupon;
        if (coupon != null) {
            mView.showCouponDiscount(coupon.getAccount());
        } else {
            mView.hideCouponDiscount();
        }
        // The pay price is worked out again on every change, including when the coupon is cleared
        // with null, and it reads mShopInfo.
        mView.showPayPrice(getPayPrice(coupon));
    }

    @Override
    public void showCouponDialog() {
        mView.showCouponSelectDialog(mCouponInfo, selectedCoupon);
    }

    @Override
    public void getCouponList(int shopType) {
        // The coupon request uses the stored shop's id and a shop type narrowed by
        // getCouponShopType, so 6 and 7 are asked for as type 1.
        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).getCouponList(mShopInfo.getId(),
                getCouponShopType(shopType)), new CouponListCallback(this));
    }

    @Override
    public void postOrder(int id, int type, boolean needAddress) {
        // -1 for both values means no group, so neither group_id nor spell_id is sent.
        postOrder(id, type, needAddress, -1, -1);
    }

    @Override
    public void postOrder(int id, int type, boolean needAddress, int spellId, int groupId) {
        // Uses the same condition as getPageInfo, so an address is required exactly when one was
        // loaded.
        if (needAddress | type == 3) {
            if (mSelectedAddress == null) {
                mView.showAddressEmptyToast();
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(id));
        map.put("tag_type", "2");
        map.put("order_type", String.valueOf(getOrderShopType(type)));
        if (selectedCoupon != null) {
            // Sends the coupon's per-user id (getCoupon_user_id), not a general coupon id.
            map.put("coupon_id", String.valueOf(selectedCoupon.getCoupon_user_id()));
        } else {
            map.put("coupon_id", "0");
        }
        if (mSelectedAddress != null) {
            map.put("address_id", String.valueOf(mSelectedAddress.getId()));
        }

        // Unlike getPageInfo, group_id and spell_id are checked separately here, so either one can
        // be sent without the other.
        if (groupId != -1) {
            map.put("group_id", String.valueOf(groupId));
        }

        if (spellId != -1) {
            map.put("spell_id", String.valueOf(spellId));
        }

        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).downOrder(map),
                new DownOrderCallback(this, id, type));
    }

    /**
     * Types 3, 4, 6 and 7 pass through unchanged, and all others, 1 and unknown values included,
     * become 1; for example, 5 maps to 1.
     */
    private int getOrderShopType(int type) {
        int shopType;
        switch (type) {
            case 3:
            case 4:
            case 6:
            case 7:
                shopType = type;
                break;
            default:
                shopType = 1;
                break;
        }
        return shopType;
    }

    /**
     * Coupons only tell apart types 3 and 4; every other type, 6 and 7 included, is asked for as
     * 1.
     */
    private int getCouponShopType(int type) {
        int shopType;
        switch (type) {
            case 3:
            case 4:
                shopType = type;
                break;
            default:
                shopType = 1;
                break;
        }
        return shopType;
    }

    /**
     * For a group (spell) order, the price is the regular price minus the spell discount minus the
     * coupon, and the VIP price is ignored; for example, 100 - 20 - 10 = 70. For other orders, the
     * VIP price is used if the user is VIP, otherwise the regular price, minus the coupon; for
     * example, VIP 80 - 10 = 70.
     */
    private int getPayPrice(CouponInfoBean.CouponBean coupon) {
        int account = coupon == null ? 0 : coupon.getAccount();
        if (mShopInfo.isSpell()) {
            return mShopInfo.getPrice() - mShopInfo.getSpell_discout() - account;
        } else {
            return (mShopInfo.isVip() ? mShopInfo.getVip_price() : mShopInfo.getPrice()) - account;
        }
    }
}
