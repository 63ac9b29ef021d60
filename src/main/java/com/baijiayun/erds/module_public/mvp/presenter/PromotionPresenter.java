/*
 * Sends promotion-related requests through HttpManager, each with its own observer that is given
 * this presenter: share info, a promoter-status check, becoming a promoter, and the promotion
 * protocol. Share info goes through ShareApi, and the rest go through the promotion model.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.mvp.contract.PromotionContact;
import com.baijiayun.erds.module_public.mvp.model.PromotionModel;
import com.nj.baijiayun.module_common.api2.ShareApi;

public class PromotionPresenter extends PromotionContact.APromotionPresenter {


    /**
     * Starts at 0 and is sent unchanged as the last share-info argument. Nothing in this class
     * assigns it.
     */
    int deneralizeId;
    private ShareApi mCommonModel;

    public PromotionPresenter(PromotionContact.IPromotionView mView) {
        this.mView = mView;
        mModel = new PromotionModel();
        mCommonModel = new ShareApi();
    }


    @Override
    public void getShareInfo(int shareType, int channel,int share) {
        // The channel is mapped by getShareType before sending, and the third argument is always
        // -1.
        HttpManager.getInstance().commonRequest(mCommonModel.fetchShareInfoByGroup(shareType, getShareType(channel,share),-1, deneralizeId), new ShareInfoObserver(this));
    }

    /**
     * Channel 4 becomes 3 and any other value passes through, so channel 2 stays 2.
     */
    private int getShareType(int channel, int share) {
        if(channel ==4){
            return 3;
        }else {
            return channel;
        }

    }

    @Override
    public void checkIsBecome() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel)mModel).checkIsBecome(), new CheckIsBecomeObserver(this));
    }

    @Override
    public void becomePromoter() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel)mModel).becomePromoter(), new BecomePromoterObserver(this));
    }

    /**
     * Requests the promotion protocol. The reply is handled by PromotionProtocolObserver.
     */
    private void getPromotionProtocol() {
        HttpManager.getInstance().commonRequest(((PromotionContact.IPromotionModel)mModel).getPromotionProtocol(), new PromotionProtocolObserver(this));
    }



}
