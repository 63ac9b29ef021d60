/*
 * Tracks which VIP duration is selected and places an order for it. Each change tells the view to
 * unmark the old row and mark the new one. handleBuy builds the order from the selected child of
 * the info given to setVipInfo, and VipOrderObserver opens payment with the result. setVipInfo
 * must run before a purchase with a selection.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.baijiayun.erds.module_user.mvp.contract.MemberStoreContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the plan duration chosen (one at a time) and orders it: a VIP order is shop type 5.
 */
public class MemberStorePresenter extends MemberStoreContract.IMemberStorePresenter {
    static final String SHOP_TYPE_VIP = "5";
    private VipInfoBean mVipInfo;
    /**
     * -1 means nothing is selected; any other value is an index into mVipInfo's child list.
     */
    private int mSelected = -1;

    public MemberStorePresenter(MemberStoreContract.IMemberStoreView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void setVipInfo(VipInfoBean vipInfoBean) {
        mVipInfo = vipInfoBean;
    }

    @Override
    public void selectVip(int index) {
        // Picking the selected row again does nothing, so the row stays selected.
        if (mSelected == index) {
            return;
        }
        // Moving from 2 to 4 tells row 2 false and row 4 true. Moving from -1 tells only the new
        // row.
        if (mSelected >= 0) {
            mView.handleSelectionChanged(mSelected, false);
        }
        mSelected = index;
        mView.handleSelectionChanged(index, true);
    }

    @Override
    public void handleBuy() {
        // Without a selection, the user is asked to choose a duration and no order is sent.
        if (mSelected < 0) {
            mView.showToastMsg("请选择会员时长");
            return;
        }
        VipInfoBean.ChildBean child = mVipInfo.getChild().get(mSelected);
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(child.getId()));
        // tag_type "2" and coupon_id "0" are sent unchanged with every VIP order.
        params.put("tag_type", "2");
        params.put("order_type", SHOP_TYPE_VIP);
        params.put("coupon_id", "0");
        // The shop id travels in the observer so the payment screen gets it alongside the order.
        HttpManager.getInstance().commonRequest(mModel.downOrder(params), new VipOrderObserver(this, child.getId()));
    }
}
