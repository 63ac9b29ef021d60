/*
 * Each method forwards to one HttpApiService call and returns that call's Observable. Only two
 * methods add anything: getUserInfo fills in the current user's uid from UserSession, and
 * getCouponList builds its own request map. All the others pass their arguments through unchanged.
 */
package com.baijiayun.erds.module_user.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.bean.CouponBean;
import com.baijiayun.erds.module_user.bean.FeedbackBean;
import com.baijiayun.erds.module_user.bean.LearningCardBean;
import com.baijiayun.erds.module_user.bean.MemberBean;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.config.HttpApiService;
import com.baijiayun.erds.module_user.mvp.contract.CouponContract;
import com.baijiayun.erds.module_user.mvp.contract.FeedBackContract;
import com.baijiayun.erds.module_user.mvp.contract.LearningCardContract;
import com.baijiayun.erds.module_user.mvp.contract.LearningCardConvertContract;
import com.baijiayun.erds.module_user.mvp.contract.MemberCenterContract;
import com.baijiayun.erds.module_user.mvp.contract.MemberStoreContract;
import com.baijiayun.erds.module_user.mvp.contract.UserContract;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.DownOrderData;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The module's requests, one method per call of HttpApiService; each screen's presenter sees it
 * through its own contract's model interface.
 */
public class UserModel implements UserContract.IUserModel, FeedBackContract.IFeedBackModel,
        CouponContract.ICouponModel, LearningCardContract.ILearningCardModel,
        LearningCardConvertContract.ILearningCardConvertModel, MemberCenterContract.IMemberCenterModel,
        MemberStoreContract.IMemberStoreModel {

    /**
     * The service is looked up from HttpManager on every call rather than stored in a field.
     */
    private HttpApiService service() {
        return HttpManager.getInstance().getService(HttpApiService.class);
    }

    @Override
    public Observable<BaseResult<UserBean>> getUserInfo() {
        // The uid is read at call time, so it belongs to whoever is the current user in
        // UserSession at that moment, and a current user is expected to exist.
        return service().showOne(UserSession.getInstance().getCurrentUser().getUid());
    }

    @Override
    public Observable<JsonObject> updateUserInfo(Map<String, String> params) {
        // params are passed through untouched, so the presenters decide which keys are sent.
        return service().update(params);
    }

    @Override
    public Observable<JsonObject> uploadHeadImg(int userId, String base64Img) {
        // The image must already be Base64 text; no encoding happens in this method.
        return service().uploadHeadImg(userId, base64Img);
    }

    @Override
    public Observable<BaseResult<FeedbackBean>> setFeedBack(Map<String, String> params) {
        return service().setFeedBack(params);
    }

    @Override
    public Observable<ListItemResult<CouponBean>> getCouponList(int type, int page) {
        Map<String, String> params = new HashMap<>();
        // type is sent as status. For example, type 0 and page 2 become status=0, page=2,
        // limit=10.
        params.put("status", String.valueOf(type));
        params.put("page", String.valueOf(page));
        // The page size is fixed at 10 here, so callers can choose only the page.
        params.put("limit", "10");
        return service().getCoupon(params);
    }

    @Override
    public Observable<BaseResult<List<LearningCardBean>>> getLearningCardInfo() {
        return service().getLearningCardInfo();
    }

    @Override
    public Observable<BaseResult> convertLearningCard(Map<String, String> params) {
        return service().convertLearningCard(params);
    }

    @Override
    public Observable<BaseResult<MemberBean>> getMemberInfo(String userId) {
        // userId is passed as given; unlike in getUserInfo, it is not read from UserSession here.
        return service().getMemberInfo(userId);
    }

    @Override
    public Observable<ListResult<DownOrderData>> downOrder(Map<String, String> params) {
        // The caller builds the order parameters, and the reply is a ListResult of DownOrderData.
        return service().downOrder(params);
    }
}
