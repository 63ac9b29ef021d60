/*
 * Runs the login screen: phone plus password, phone plus SMS code, and third-party sign-in through
 * QQ or WX, with LoginPresent doing the work and calling back into the view methods here. The
 * listener objects wired in registerListener receive this activity and drive the presenter. A
 * third-party login that fails with code 210 opens PasswordSettingsActivity to bind a phone, and
 * its result comes back through onActivityResult as a second OAuth call. Every successful login
 * ends in loginFinish, which posts RxBus events, sets push tags and closes the screen. The RxBus
 * subscription made in registerListener is released in onDestroy.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.LoginBean;
import com.baijiayun.erds.module_public.mvp.contract.LoginController;
import com.baijiayun.erds.module_public.mvp.presenter.LoginPresent;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.api.SharePlatform;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

import java.lang.ref.WeakReference;

@Route(path = "/public/LoginActivity")
public class LoginActivity extends BjyMvpActivity<LoginPresent> implements LoginController.LoginView {
    public static final int WX_LOGIN = 1;
    public static final int QQ_LOGIN = 2;
    /**
     * Request code used when oauthLoginFails starts the phone-binding screen; onActivityResult
     * acts only on results carrying this code.
     */
    private static final int REQ_BIND_PHONE = 33;
    /**
     * Extra keys read from the binding result in onActivityResult; jumpToPasswordPage also sends
     * RES_TLE_CODE and RES_TLE_PHONE, and oauthLoginFails sends RES_OPEN_ID.
     */
    public static final String RES_THIRD_TYPE = "thirtype";
    public static final String RES_TLE_PHONE = "phone";
    public static final String RES_TLE_CODE = "code";
    public static final String RES_OPEN_ID = "openid";
    public static final String RES_THIRD_PWD = "user_pass";

    /**
     * Created on the first beginCountDown and reused by later calls, so only one countdown handler
     * exists per activity.
     */
    private CountDownHandler mCountDownHandler;

    /**
     * True when the screen was opened with the "isAgainLogin" extra; it pre-fills the saved phone
     * and makes loginFinish post event 99 instead of opening the main screen.
     */
    private boolean isAgainLogin = false;
    /**
     * LoginHandler keeps only a weak reference, so a queued message cannot hold a closed activity
     * in memory.
     */
    Handler handler = new LoginHandler(this);

    private ImageView back;
    private TextView mLoginTxt;
    private TextView mForgetPwdTxt;
    private TextView mLoginTypeChangeTxt;
    private ImageView mPwdImg;
    private TextView mSendCodeTxt;
    private LinearLayout mLoginQQLayout;
    private LinearLayout mLoginWXLayout;
    EditText phoneNum;
    View mPhoneBottomView;
    EditText passWord;
    boolean qqLogin;

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_login);
        StatusBarUtil.setStatusBarColor(this);
        back = getViewById(R.id.iv_back);
        phoneNum = getViewById(R.id.et_phonenum);
        passWord = getViewById(R.id.et_password);
        mPhoneBottomView = getViewById(R.id.phone_bottom_view);
        mLoginTxt = getViewById(R.id.login_txt);
        mForgetPwdTxt = getViewById(R.id.forget_pwd_txt);
        mLoginTypeChangeTxt = getViewById(R.id.login_type_change_txt);
        mLoginQQLayout = getViewById(R.id.login_qq_ll);
        mLoginWXLayout = getViewById(R.id.login_wx_ll);
        mSendCodeTxt = getViewById(R.id.send_code_txt);
        mPwdImg = getViewById(R.id.pwd_img);
        mSendCodeTxt.setTextColor(getResources().getColorStateList(R.color.public_code_color));
        // Password login is the starting mode; the change-type listener switches between this and
        // showCodeLoginView.
        showPwdLoginView();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        isAgainLogin = getIntent().getBooleanExtra("isAgainLogin", false);
        if (isAgainLogin) {
            // Reads the number that savePhone stored under the same "userLogin"/"tel" keys; the
            // empty default leaves the field blank.
            String phone = SharedPrefsUtil.getValue(this, "userLogin", "tel", "");
            phoneNum.setText(phone);
        }
    }

    @Override
    protected void registerListener() {
        // Paired with unSubscribe in onDestroy; the subscription is keyed on this activity.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new LoginFinishConsumer(this));
        back.setOnClickListener(new LoginCloseClickListener(this));
        mLoginTxt.setOnClickListener(new LoginSubmitClickListener(this));
        mLoginQQLayout.setOnClickListener(new QqLoginClickListener(this));
        mLoginWXLayout.setOnClickListener(new WxLoginClickListener(this));
        mLoginTypeChangeTxt.setOnClickListener(new ChangeLoginTypeClickListener(this));
        phoneNum.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
        mSendCodeTxt.setOnClickListener(new SendCodeClickListener2(this));
        mForgetPwdTxt.setOnClickListener(new ForgetPasswordClickListener(this));
    }

    @Override
    protected LoginPresent onCreatePresenter() {
        return new LoginPresent(this);
    }

    @Override
    public void updateLoginType(int loginType) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the binding screen continues; on that path data must carry
        // the extras, because getStringExtra is called on it without a null check.
        if (requestCode == REQ_BIND_PHONE && resultCode == RESULT_OK) {
            mPresenter.oauthLogin(data.getStringExtra(RES_TLE_CODE)
                    , data.getStringExtra(RES_TLE_PHONE)
                    , data.getStringExtra(RES_OPEN_ID)
                    , data.getStringExtra(RES_THIRD_TYPE)
                    , data.getStringExtra(RES_THIRD_PWD));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstanceBus().unSubscribe(this);
    }

    /**
     * Turns messages with what 1 (WX_LOGIN) or 2 (QQ_LOGIN) into an OAuth login on the activity,
     * provided the activity still exists.
     */
    public static class LoginHandler extends Handler {

        private final WeakReference<LoginActivity> activity;

        public LoginHandler(LoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WX_LOGIN || msg.what == QQ_LOGIN) {
                LoginActivity theActivity = activity.get();
                if (theActivity != null) {
                    theActivity.closeLoadV();
                    // The message code becomes the login type as text ("1" or "2"), and msg.obj,
                    // which must not be null, is the auth code.
                    theActivity.oauthLogin(String.valueOf(msg.what), msg.obj.toString());
                }
            }
        }
    }

    private void oauthLogin(String which, String code) {
        mPresenter.oauthLogin(which, code);
    }

    final void qqLogin() {
        ShareManager.getInstance().authorize(SharePlatform.QQ, new QqAuthCallback(this));
    }


    /**
     * The user id becomes the push alias; for example, id 1024 gives alias "1024".
     */
    private void saveJPushTags(LoginBean loginBean) {
        String alias = String.valueOf(loginBean.getId());
        ShareManager.getInstance().setJPushTags(this, alias, new JPushTagCallback(this));
    }

    /**
     * Counts down once a second on the send-code text until it reaches zero or is cancelled.
     */
    private static class CountDownHandler extends Handler {
        private WeakReference<TextView> viewRef;

        /**
         * Length of one run; remainingCount counts down from it and goes below zero when a run
         * ends.
         */
        private int totalSeconds;
        private int remainingCount;
        private boolean cancelled = false;

        public CountDownHandler(int seconds, TextView tv) {
            viewRef = new WeakReference<>(tv);
            totalSeconds = seconds;
            remainingCount = totalSeconds;
            // The first tick is queued at once, so creating the handler starts the countdown.
            sendEmptyMessage(11);
        }

        /**
         * Does nothing while a run is still going (remainingCount above zero), so the current
         * countdown simply continues.
         */
        public void restart() {
            if (remainingCount <= 0) {
                cancelled = false;
                // One extra second because handleMessage decrements before it shows the value: 60
                // + 1 = 61 makes the first value shown 60.
                remainingCount = totalSeconds + 1;
                sendEmptyMessage(11);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                TextView textView = viewRef.get();
                if (textView == null) {
                    return;
                }
                // The post-decrement checks the old value: with 1 left, it shows "0" and ticks
                // again; with 0 left, it becomes -1, re-enables the view and stops. The first run
                // from 60 therefore shows 59 down to 0.
                if (remainingCount-- <= 0 || cancelled) {
                    textView.setEnabled(true);
                    textView.setText(textView.getContext().getString(R.string.common_sendcode));
                } else {
                    // Counting goes on while the view is hidden in password mode, but the text is
                    // only updated while it is visible.
                    if (textView != null && textView.getVisibility() == View.VISIBLE) {
                        textView.setText(String.valueOf(remainingCount));
                    }
                    AppLogger.debug("send message currentCount " + remainingCount);

                    sendEmptyMessageDelayed(11, 1000);
                }
            }
        }

        /**
         * Sets no text itself; the next queued tick sees the flag, restores the label and stops
         * rescheduling.
         */
        public void cancel() {
            cancelled = true;
            remainingCount = 0;
        }
    }


    @Override
    public void beginCountDown() {
        // The view stays disabled until a run ends, is cancelled, or endCountDown enables it
        // again.
        mSendCodeTxt.setEnabled(false);
        if (mCountDownHandler == null) {
            mCountDownHandler = new CountDownHandler(60, mSendCodeTxt);
        } else {
            mCountDownHandler.restart();
        }
    }

    @Override
    public void endCountDown() {
        // Enables the view and resets the label at once rather than waiting for the next queued
        // tick, which will also see the cancel flag.
        if (mCountDownHandler != null && !mCountDownHandler.cancelled) {
            mCountDownHandler.cancel();
        }
        mSendCodeTxt.setEnabled(true);
        mSendCodeTxt.setText(getString(R.string.common_sendcode));
    }

    @Override
    public void showCodeLoginView() {
        mSendCodeTxt.setVisibility(View.VISIBLE);
        passWord.setHint(R.string.public_inputcode);
        passWord.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Code mode takes digits only, at most 6; the field is cleared so text from the other mode
        // is not carried over.
        passWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mLoginTypeChangeTxt.setText(getString(R.string.public_pwd_login));
        passWord.setText("");
        mForgetPwdTxt.setText(R.string.public_login_tip);
        mPwdImg.setImageResource(R.drawable.public_login_code);
    }

    @Override
    public void showPwdLoginView() {
        mSendCodeTxt.setVisibility(View.GONE);
        passWord.setHint(R.string.public_input_pwd);
        passWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Password mode takes masked text up to 20 characters.
        passWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mLoginTypeChangeTxt.setText(getString(R.string.public_code_login));
        mForgetPwdTxt.setText(R.string.public_forgetpsd);
        passWord.setText("");
        mPwdImg.setImageResource(R.drawable.public_login_password);
    }

    @Override
    public void jumpToPasswordPage(String verificationCode, String tel) {
        Intent intent = new Intent(this, PasswordSettingsActivity.class);
        // Type 3 passes the verified code and phone on to the password screen; startForgetActivity
        // uses type 2, and phone binding uses type 1.
        intent.putExtra("type", 3);
        intent.putExtra(RES_TLE_CODE, verificationCode);
        intent.putExtra(RES_TLE_PHONE, tel);
        startActivity(intent);
    }

    @Override
    public void savePhone(String phone) {
        SharedPrefsUtil.putValue(this, "userLogin", "tel", phone);
    }

    @Override
    public void loginFinish(BaseResult<LoginBean> loginBeanBaseResult) {
        // A repeat login posts event 99 and stays on the current stack; a first login routes to
        // the main screen. Event 1002 is posted either way, then push tags are set and the screen
        // closes.
        if (isAgainLogin) {
            RxBus.getInstanceBus().post(new RxLoginBean(99));
        } else {
            ARouter.getInstance().build("/main/mainlayout").navigation();
        }
        RxBus.getInstanceBus().post(new RxLoginBean(1002));
        saveJPushTags(loginBeanBaseResult.getData());
        finish();
    }

    @Override
    public void startForgetActivity() {
        Intent intent = new Intent(this, PasswordSettingsActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();

    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);

    }

    @Override
    public void oauthLoginSuccess(BaseResult<LoginBean> loginBeanBaseResult) {
        loginFinish(loginBeanBaseResult);
    }

    @Override
    public void oauthLoginFails(String msg, int code, String openid, String type) {
        // Only code 210 is handled: it starts phone binding with the open id and third-party type,
        // and the result returns through onActivityResult under REQ_BIND_PHONE.
        if (code == 210) {
            Intent intent = new Intent(this, PasswordSettingsActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra(RES_OPEN_ID, openid);
            intent.putExtra("thirdtype", type);
            startActivityForResult(intent, REQ_BIND_PHONE);
        }
    }
}
