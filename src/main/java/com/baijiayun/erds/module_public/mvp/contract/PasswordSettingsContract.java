/*
 * MVP contract for a password page that works in several modes. initPageType takes the mode along
 * with a code, phone, openid and third-party type. The view switches among the first-time-set,
 * set, find and bind-phone layouts, shows empty-field and mismatch toasts, and runs the code
 * countdown. The model declares no methods of its own.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;

public interface PasswordSettingsContract {

    interface IPasswordSettingsView extends BaseView {
        void showSetPwdViewFirst();

        void showSetPwdView();

        void showFindPwdView();

        void showBindPhoneView();

        void bindPhone(String pwd, String phone, String code, String openId, String thirdType);

        void showPasswordEmptyToast();

        void showPasswordAndCodeEmptyToast();

        void showPasswordNotEqualsToast();

        void beginCountDown();

        void endCountDown();

        void finishWork();

        void showToastMsg(String msg);
    }

    abstract class PasswordSettingsPresenter extends BasePresenter<IPasswordSettingsView, IPasswordSettingsModel> {
        public abstract void initPageType(int pageType, String code, String phone, String openId, String thirdType);

        /**
         * pwd and rpwd are both passed so the presenter can compare them, and the view has
         * showPasswordNotEqualsToast for a mismatch.
         */
        public abstract void handleSubmit(String phone, String code, String pwd, String rpwd);

        public abstract void handleSendCode(String phone);
    }

    interface IPasswordSettingsModel extends BaseModel {
    }
}
