/*
 * Login network layer: each method forwards its arguments unchanged to HttpApiService and returns
 * the Observable to LoginPresent, which subscribes through HttpManager.commonRequest. The
 * map-based calls send the form fields as the presenter built them, so field names are chosen
 * there, not here.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.LoginBean;
import com.baijiayun.erds.module_public.bean.SmsCodeBean;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.LoginController;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel implements LoginController.LoginModel {
    @Override
    public Observable<BaseResult<SmsCodeBean>> sendCode(String mobile, String type) {
        return HttpManager.getInstance().getService(HttpApiService.class).getSmsCode(mobile, type);
    }

    @Override
    public Observable<BaseResult> changePwd(Map<String, String> postMap) {
        return HttpManager.getInstance().getService(HttpApiService.class).changePwd(postMap);
    }

    @Override
    public Observable<BaseResult<LoginBean>> getLogin(Map<String, String> postMap) {
        return HttpManager.getInstance().getService(HttpApiService.class).getLogin(postMap);
    }

    @Override
    public Observable<BaseResult<LoginBean>> OauthsLogin(Map<String, String> postMap) {
        return HttpManager.getInstance().getService(HttpApiService.class).OauthsLogin(postMap);
    }
}
