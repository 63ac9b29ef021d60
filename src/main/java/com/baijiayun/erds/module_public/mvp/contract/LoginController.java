/*
 * MVP contract for the login screen. It covers password or SMS-code login, sending codes with a
 * countdown, and third-party login by openid. The view switches between the code and password
 * layouts and receives results as BaseResult<LoginBean>. A failed third-party login passes the
 * message, code, openid and type back to the view. The five-argument oauthLogin takes the openid
 * and type again, together with a mobile number, SMS code and password. The model exposes each
 * request as an Observable.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_public.bean.LoginBean;
import com.baijiayun.erds.module_public.bean.SmsCodeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginController {

    interface LoginView extends BaseView {
        void updateLoginType(int loginType);

        void beginCountDown();

        void endCountDown();

        void showCodeLoginView();

        void showPwdLoginView();

        void jumpToPasswordPage(String code, String tel);

        void savePhone(String phone);

        void loginFinish(BaseResult<LoginBean> result);

        void startForgetActivity();

        void showToastMsg(String msg);

        void closeLoadV();

        void showLoadV(String msg);

        void oauthLoginSuccess(BaseResult<LoginBean> result);

        void oauthLoginFails(String msg, int code, String openid, String type);
    }

    abstract class LoginPresenter extends BasePresenter<LoginView, LoginModel> {
        public abstract void sendCode(String mobile);

        /**
         * One method serves both modes: the second argument is either a password or an SMS code.
         */
        public abstract void login(String mobile, String pwdOrSmsCode);

        public abstract void oauthLogin(String type, String openId);

        public abstract void oauthLogin(String smsCode, String mobile, String openId, String type, String pwd);

        public abstract void handleForgetClick();

        public abstract void changeLoginType();
    }

    interface LoginModel extends BaseModel {
        Observable<BaseResult<SmsCodeBean>> sendCode(String mobile, String type);

        Observable<BaseResult> changePwd(Map<String, String> postMap);

        Observable<BaseResult<LoginBean>> getLogin(Map<String, String> postMap);

        /**
         * Takes its fields as a string map, like getLogin, and yields the same LoginBean result
         * type.
         */
        Observable<BaseResult<LoginBean>> OauthsLogin(Map<String, String> postMap);
    }
}
