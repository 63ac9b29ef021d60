/*
 * Drives a password screen with four modes, chosen by an integer page type: setting a password,
 * binding a phone, recovering a password, and a first-time password setup. initPageType must run
 * first. It stores the mode with the code, phone, open id and third-party type, and tells the view
 * which layout to show. handleSubmit then checks the form for the current mode and does one of
 * three things: it shows a toast, asks the view to bind the phone, or sends a change-password
 * request through the login model. handleSendCode requests an SMS code whose operation depends on
 * the mode. Responses go to observer classes that are given this presenter.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import android.text.TextUtils;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.mvp.contract.LoginController;
import com.baijiayun.erds.module_public.mvp.contract.PasswordSettingsContract;
import com.baijiayun.erds.module_public.mvp.model.LoginModel;
import com.baijiayun.erds.module_public.mvp.model.PasswordSettingsModel;

import java.util.HashMap;

public class PasswordSettingsPresenter extends PasswordSettingsContract.PasswordSettingsPresenter {
    /**
     * mCode and mPhone are read only in mode 3, which submits them in place of the form values.
     * mOpenId and mThirdType are only passed to the view's bindPhone in mode 1.
     */
    private String mCode, mPhone, mOpenId, mThirdType;
    private int mPageType; //0,设置密码  1绑定手机  2找回密码  3首次设置密码
    private final LoginController.LoginModel mLoginModel;

    public PasswordSettingsPresenter(PasswordSettingsContract.IPasswordSettingsView mView) {
        this.mView = mView;
        mModel = new PasswordSettingsModel();
        mLoginModel = new LoginModel();
    }

    @Override
    public void initPageType(int pageType, String code, String phone, String openId, String thirdType) {
        mPageType = pageType;
        mCode = code;
        mPhone = phone;
        mOpenId = openId;
        mThirdType=thirdType;
        // A page type outside 0 to 3 shows no layout, and handleSubmit then matches no case and
        // does nothing.
        switch (pageType) {
            case 0:
                mView.showSetPwdView();
                break;
            case 1:
                mView.showBindPhoneView();
                break;
            case 2:
                mView.showFindPwdView();
                break;
            case 3:
                mView.showSetPwdViewFirst();
                break;
        }
    }

    /**
     * 提交 设置密码 方法
     *
     * @param phone       手机号
     * @param yz          验证码
     * @param pwd         密码
     * @param rpwd        确认密码
     */
    @Override
    public void handleSubmit(String phone, String yz, String pwd, String rpwd) {
        // Relies on mPageType from initPageType. If that was never called, the int field is 0 and
        // the mode-0 branch runs.
        switch (mPageType) {
            case 0:
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(yz)) {
                    mView.showPasswordAndCodeEmptyToast();
                } else {
                    changePassword(pwd, phone, yz);
                }
                break;
            case 1:
                // Mode 1 does not send a request itself. It hands the form values plus the stored
                // open id and third-party type to the view.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(yz) || TextUtils.isEmpty(pwd)) {
                    mView.showPasswordAndCodeEmptyToast();
                } else {
                    mView.bindPhone(pwd, phone, yz, mOpenId,mThirdType);
                }
                break;
            case 2:
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(yz)) {
                    mView.showPasswordAndCodeEmptyToast();
                } else {
                    changePassword(pwd, phone, yz);
                }
                break;
            case 3:
                // Only mode 3 compares pwd with rpwd, and it ignores the phone and yz arguments.
                // For example, pwd "a1" with rpwd "a2" shows the not-equal toast, while "a1" with
                // "a1" submits using the stored mPhone and mCode.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(rpwd)) {
                    mView.showPasswordEmptyToast();
                } else if (!pwd.equals(rpwd)) {
                    mView.showPasswordNotEqualsToast();
                } else {
                    changePassword(pwd, mPhone, mCode);
                }
                break;
        }
    }

    /**
     * 修改密码 或 设置密码
     *
     * @param user_pass 密码
     * @param phone     手机号
     * @param yz        验证码
     */
    private void changePassword(String user_pass, String phone, String yz) {
        // Builds the request body under the keys user_pass, mobile and sms_code. The reply is
        // handled by ChangePasswordObserver.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_pass", user_pass);
        params.put("mobile", phone);
        params.put("sms_code", yz);
        HttpManager.getInstance().commonRequest(mLoginModel.changePwd(params), new ChangePasswordObserver(this));
    }


    /**
     * 发出 获取验证码 请求
     */
    @Override
    public void handleSendCode(String phone) {
        String operate;
        // Mode 1 asks for a code with operation "loginOauths". Every other mode, including an
        // unset one, uses "login".
        if (mPageType == 1) {
            operate = "loginOauths";
        }else{
            operate="login";
        }

        HttpManager.getInstance().commonRequest(mLoginModel.sendCode(phone, operate), new SendCodeObserver(this));
    }

}
