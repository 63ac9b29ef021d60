/*
 * MVP contract for the balance main screen. Its model supplies only account info and recharge
 * options, even though BalanceApiService also has a config call. The view can show a
 * BalanceMainBean, open a protocol page from a title and URL, or open a pay page from a URL. The
 * presenter declares getBalanceInfo plus handlers for the protocol, charge and item clicks.
 */
package com.baijiayun.erds.module_balance.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_balance.bean.BalanceMainBean;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import io.reactivex.Observable;

public interface BalanceMainContract {

    interface IBalanceMainModel extends BaseModel {
        Observable<BaseResult<UserAccountBean>> getAccountInfo();

        Observable<ListResult<ChargeInfoBean>> getChargeInfo();
    }

    interface IBalanceMainView extends MultiStateView {
        void startProtocolActivity(String title, String url);

        /**
         * Receives only the pay URL, with no order or amount object.
         */
        void startChargePayActivity(String payUrl);

        void showContent(BalanceMainBean content);
    }

    abstract class ABalanceMainPresenter extends BasePresenter<IBalanceMainView, IBalanceMainModel> {
        public abstract void getBalanceInfo();

        public abstract void handleProtocolClick();

        public abstract void handleChargeClick();

        /**
         * Takes a ChargeInfoBean, the same type as the rows that BalanceRechargeAdapter reports
         * through onItemClick.
         */
        public abstract void handleItemClick(ChargeInfoBean item);
    }
}
