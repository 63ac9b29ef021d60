/*
 * Promoter network layer: checks whether the user is a promoter, requests promoter status, and
 * loads the promotion agreement text. The first two calls need no arguments, and the agreement
 * call is the only one that reads the session.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.PromotionContact;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class PromotionModel implements PromotionContact.IPromotionModel {
    @Override
    public Observable<BaseResult<JsonObject>> checkIsBecome() {
        return HttpManager.getInstance().getService(HttpApiService.class).checkIsBecome();
    }

    @Override
    public Observable<BaseResult<JsonObject>> becomePromoter() {
        return HttpManager.getInstance().getService(HttpApiService.class).becomePromoter();
    }

    @Override
    public Observable<String> getPromotionProtocol() {
        // Needs a logged-in user, because getCurrentUser() is dereferenced directly here. The
        // fixed prefix is joined in front of the stored token before it is passed on.
        String userToken = "zywx" + UserSession.getInstance().getCurrentUser().getUserToken();
        return HttpManager.getInstance().getService(HttpApiService.class).getPromotionProtocol(userToken);
    }
}
