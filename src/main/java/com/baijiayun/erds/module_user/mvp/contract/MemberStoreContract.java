/*
 * Declares the plan purchase screen. The presenter is handed a VipInfoBean, takes selections by
 * index, and on handleBuy has the model place an order from a parameter map. The view reflects
 * each selection change and opens payment with the order, price, shop type and shop id.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.nj.baijiayun.module_common.bean.DownOrderData;
import com.nj.baijiayun.module_common.bean.ListResult;

import java.util.Map;

import io.reactivex.Observable;

public interface MemberStoreContract {
    interface IMemberStoreView extends BaseView {
        void handleSelectionChanged(int index, boolean isSelected);

        void startPayActivity(String order, int price, String shopType, int shopId);
    }

    interface IMemberStoreModel extends BaseModel {
        Observable<ListResult<DownOrderData>> downOrder(Map<String, String> params);
    }

    abstract class IMemberStorePresenter extends BasePresenter<IMemberStoreView, IMemberStoreModel> {
        public abstract void setVipInfo(VipInfoBean vipInfoBean);

        public abstract void selectVip(int index);

        public abstract void handleBuy();
    }
}
