/*
 * Login presenter with password and SMS-code modes plus third-party login. mCurrentLoginType is
 * the shared state: changeLoginType flips it and updates the view, login reads it to decide which
 * credential fields to post, and handleForgetClick acts only in password mode. Each request goes
 * through LoginModel with its own observer. loginSuccess stores the returned user in UserSession,
 * posts a notice-update event on RxBus and then tells the view.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.PhoneUtils;
import com.baijiayun.erds.module_public.bean.LoginBean;
import com.baijiayun.erds.module_public.mvp.contract.LoginController;
import com.baijiayun.erds.module_public.mvp.model.LoginModel;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import java.util.HashMap;
import java.util.Map;

public class LoginPresent extends LoginController.LoginPresenter {

    private static final int LOGIN_TYPE_PWD = 0;
    private static final int LOGIN_TYPE_CODE = 1;
    /**
     * Starts in password mode; only LOGIN_TYPE_PWD and LOGIN_TYPE_CODE are ever assigned.
     */
    private int mCurrentLoginType = LOGIN_TYPE_PWD;

    public LoginPresent(LoginController.LoginView mView) {
        this.mView = mView;
        mModel = new LoginModel();
    }

    @Override
    public void sendCode(String mobile) {
        HttpManager.getInstance().commonRequest(
                mModel.sendCode(mobile, "login"),
                new SendCodeObserver(this));
    }

    @Override
    public void login(String mobile, String pwdOrSmsCode) {
        // The device identifier is read from the phone on each login and posted as device_id.
        String IMEI = PhoneUtils.newInstance().getIMEI(AppUtils.getContext());

        Map<String, String> postMap = new HashMap<>();

        postMap.put("mobile", mobile);
        // Example: in code mode with input 123456, the map carries mobile, user_pass 000000,
        // sms_code 123456, device_id and device_type.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            postMap.put("user_pass", pwdOrSmsCode);
        } else {
            // SMS-code login still sends a fixed password field
            postMap.put("user_pass", "000000");
            postMap.put("sms_code", pwdOrSmsCode);
        }
        postMap.put("device_id", IMEI);
        // This flow posts device_type 4, while the third-party flow below posts 1.
        postMap.put("device_type", "4");
        HttpManager.getInstance().commonRequest(
                mModel.getLogin(postMap),
                new LoginObserver(this, mobile, pwdOrSmsCode));
    }

    @Override
    public void oauthLogin(String type, String openId) {
        // Short form with no SMS code, mobile or password, so only openid, type and device_type
        // are posted.
        oauthLogin(null, null, openId, type, null);
    }

    @Override
    public void oauthLogin(String oldSmsCode, String oldMobile, String openId, String type, String appPwd) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("openid", openId);
        postMap.put("type", type);
        // Each optional field is added only when it is non-null, so a null leaves that key out of
        // the map entirely.
        if (oldSmsCode != null) postMap.put("sms_code", oldSmsCode);
        if (oldMobile != null) postMap.put("mobile", oldMobile);
        postMap.put("device_type", "1");
        if (appPwd != null) postMap.put("user_pass", appPwd);

        HttpManager.getInstance().commonRequest(
                mModel.OauthsLogin(postMap),
                new OauthLoginObserver(this, openId, type));
    }

    @Override
    public void handleForgetClick() {
        // In SMS-code mode the click is ignored.
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            mView.startForgetActivity();
        }
    }

    @Override
    public void changeLoginType() {
        if (mCurrentLoginType == LOGIN_TYPE_PWD) {
            mCurrentLoginType = LOGIN_TYPE_CODE;
            mView.showCodeLoginView();
        } else {
            // This branch switches the view before changing the state, and the other branch does
            // it after; either way updateLoginType receives the new mode.
            mView.showPwdLoginView();
            mCurrentLoginType = LOGIN_TYPE_PWD;
        }
        mView.updateLoginType(mCurrentLoginType);
    }

    final void loginSuccess(BaseResult<LoginBean> response) {
        // Saving first means the session already holds the user when the event is posted and when
        // the view is told.
        saveData(response);
        // broadcast the login event to subscribers
        RxMessageBean loginRefreshMsg = new RxMessageBean(RxMessageBean.NOTICE_UPDATE, null, null);
        RxBus.getInstanceBus().post(loginRefreshMsg);
        mView.loginFinish(response);
    }

    /**
     * 保存用户信息
     *
     * @param response 登录后返回的对象
     */
    private void saveData(BaseResult<LoginBean> response) {
        LoginBean loginInfo = response.getData();
        // Numeric fields are turned into strings by concatenating them with an empty string, and
        // vip is true only when is_vip equals 1.
        UserLoginBean userInfo = new UserLoginBean();
        userInfo.setUid("" + loginInfo.getId());
        userInfo.setUserAval(loginInfo.getAvatar());
        userInfo.setUserBri(loginInfo.getBirthday());
        userInfo.setUserPhone(loginInfo.getMobile());
        userInfo.setUserSex("" + loginInfo.getSex());
        userInfo.setUserToken(loginInfo.getRemember_token());
        userInfo.setUserAcc("" + loginInfo.getStatus());
        userInfo.setUserNiceName(loginInfo.getUser_nickname());
        userInfo.setVip(loginInfo.getIs_vip() == 1);
        userInfo.setUserExt(loginInfo.getSignature());
        userInfo.setUserPwd("" + loginInfo.getId());
        UserSession.getInstance().saveLoginInfo(userInfo);
    }
}
