/*
 * MVP contract for the promotion screen. The presenter checks whether the user is already a
 * promoter, can make them one, and fetches share info by share type, channel and share id. The
 * view shows the protocol dialog, loads promotion info, reports a failed load and shares. The
 * model returns the protocol as a raw String.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import io.reactivex.Observable;

public interface PromotionContact {

    interface IPromotionView extends BaseView {
        void showProtocolDialog();

        void loadPromotionInfo();

        void failLoad();

        void share(ShareInfo shareInfo);
    }

    /**
     * The presenter casts mModel to IPromotionModel.
     */
    abstract class APromotionPresenter extends BasePresenter<IPromotionView, BaseModel> {
        /**
         * The three ints are passed straight through to build the share request, and the result
         * reaches the view through share.
         */
        public abstract void getShareInfo(int shareType, int channel, int share);

        public abstract void checkIsBecome();

        public abstract void becomePromoter();
    }

    interface IPromotionModel extends BaseModel {
        Observable<BaseResult<JsonObject>> checkIsBecome();

        Observable<BaseResult<JsonObject>> becomePromoter();

        Observable<String> getPromotionProtocol();
    }
}
