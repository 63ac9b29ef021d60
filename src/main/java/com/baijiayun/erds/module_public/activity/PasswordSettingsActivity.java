/*
 * One form serves four layouts: setting a first password, setting a password with phone and code,
 * recovering a password, and binding a phone. The launching intent's type, code, phone, openid and
 * third-party type are passed to the presenter, and the show methods switch which fields, hints
 * and titles are visible. Sending a code starts a countdown on the send button, driven by a
 * private Handler that posts one tick per second. endCountDown, finishWork and onDestroy stop or
 * clear that countdown. Binding hands the entered data back to the caller rather than submitting
 * it here.
 */
package com.baijiayun.erds.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.mvp.contract.PasswordSettingsContract;
import com.baijiayun.erds.module_public.mvp.presenter.PasswordSettingsPresenter;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

import java.lang.ref.WeakReference;

@Route(path = "/public/password")
public class PasswordSettingsActivity extends BjyMvpActivity<PasswordSettingsContract.PasswordSettingsPresenter>
        implements PasswordSettingsContract.IPasswordSettingsView {


    private TopBarView mTopBarView;
    private LinearLayout mPhoneLayout;
    private TextView mSendCodeTxt;
    private TextView mPwdDescTxt;

    /**
     * These fields are package-visible, unlike the fields above, so other classes in this package
     * can reach them.
     */
    EditText mPhoneEdit;
    View mPhoneBottomView;
    EditText mCodeEdit;
    EditText mPwdEdit;
    EditText mPwdConfirmEdit;
    private TextView mSubmitTxt;
    private CountDownHandler mCountDownHandler;

    /**
     * These are the keys under which the launching intent carries its inputs; they are read once
     * in processLogic.
     */
    public static final String INTENT_EXTRA_TYPE = "type";
    public static final String INTENT_EXTRA_PHONE = "phone";
    public static final String INTENT_EXTRA_CODE = "code";
    public static final String INTENT_EXTRA_OPENID = "openid";
    public static final String INTENT_EXTRA_THIRD_TYPE = "thirdtype";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_password_settings);
        mTopBarView = getViewById(R.id.topbarview);
        mPhoneEdit = getViewById(R.id.phone_edit);
        mCodeEdit = getViewById(R.id.code_edit);
        mPwdEdit = getViewById(R.id.pwd_edit);
        mSendCodeTxt = getViewById(R.id.send_code_txt);
        mPhoneBottomView = getViewById(R.id.phone_bottom_view);
        mPhoneLayout = getViewById(R.id.phone_layout);
        mPwdConfirmEdit = getViewById(R.id.pwd_confirm_edit);
        mSubmitTxt = getViewById(R.id.submit_txt);
        mPwdDescTxt = getViewById(R.id.pwd_desc_txt);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Missing extras arrive as 0 for the type and as null for the strings, and the presenter
        // receives all of them in one call.
        mPresenter.initPageType(
                getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0),
                getIntent().getStringExtra(INTENT_EXTRA_CODE),
                getIntent().getStringExtra(INTENT_EXTRA_PHONE),
                getIntent().getStringExtra(INTENT_EXTRA_OPENID),
                getIntent().getStringExtra(INTENT_EXTRA_THIRD_TYPE));
    }

    @Override
    protected void registerListener() {
        mPhoneEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
        mSubmitTxt.setOnClickListener(new PasswordSubmitClickListener(this));
        mSendCodeTxt.setOnClickListener(new SendCodeClickListener(this));
        mTopBarView.setListener(new PasswordSettingsTitleListener(this));
    }


    /**
     * For a first-time set, the phone row, its divider and the code field are hidden and both
     * password fields are shown, so only a new password and its confirmation are asked for.
     */
    @Override
    public void showSetPwdViewFirst() {
        mPhoneLayout.setVisibility(View.GONE);
        mPhoneBottomView.setVisibility(View.GONE);
        mCodeEdit.setVisibility(View.GONE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setHint(getString(R.string.public_set_password));
        mSubmitTxt.setText(getString(R.string.common_submit));
        mTopBarView.getRightTextView();
        mTopBarView.getCenterTextView().setText(R.string.public_set_pwd);

    }

    /**
     * This shows the phone, the code and one password field without a confirmation field, plus the
     * password description line.
     */
    @Override
    public void showSetPwdView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mPwdEdit.setHint(getString(R.string.public_set_password));
        mSubmitTxt.setText(getString(R.string.common_submit));
        mPwdDescTxt.setVisibility(View.VISIBLE);
        mTopBarView.getCenterTextView().setText(R.string.public_set_pwd);
    }

    /**
     * Recovery uses the same fields as setting a password but has its own hint, title and finish
     * label. The description line keeps whatever state it had.
     */
    @Override
    public void showFindPwdView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mPwdEdit.setHint(getString(R.string.public_input_pwd));
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mTopBarView.getCenterTextView().setText(R.string.public_find_phone);
        mSubmitTxt.setText(getString(R.string.common_finish));
    }

    /**
     * Binding shows the phone, code and password fields, and the password hint is left unchanged.
     */
    @Override
    public void showBindPhoneView() {
        mPhoneLayout.setVisibility(View.VISIBLE);
        mPhoneBottomView.setVisibility(View.VISIBLE);
        mCodeEdit.setVisibility(View.VISIBLE);
        mPwdEdit.setVisibility(View.VISIBLE);
        mPwdConfirmEdit.setVisibility(View.GONE);
        mSubmitTxt.setText(getString(R.string.common_confirm));
        mTopBarView.getCenterTextView().setText(R.string.public_bind_phone);
    }

    /**
     * The entered values go back to the caller with RESULT_OK and the screen closes; nothing is
     * sent from here.
     */
    @Override
    public void bindPhone(String pwd, String phone, String code, String openId, final String thirdType) {
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        intent.putExtra("openid", openId);
        intent.putExtra("thirtype", thirdType);
        intent.putExtra("user_pass",pwd);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showPasswordEmptyToast() {
        showShortToast(getString(R.string.public_pwd_empty));
    }

    @Override
    public void showPasswordAndCodeEmptyToast() {
        showShortToast(getString(R.string.public_pwd_code_empty));
    }

    @Override
    public void showPasswordNotEqualsToast() {
        showShortToast(getString(R.string.public_pwd_not_equals_empty));
    }

    /**
     * The first send builds the handler, whose constructor starts ticking. Later sends reuse it,
     * and restart only acts once the previous count has run out or been stopped.
     */
    @Override
    public void beginCountDown() {
        // The button stays disabled until the count runs out or endCountDown runs.
        mSendCodeTxt.setEnabled(false);
        if (mCountDownHandler == null) {
            mCountDownHandler = new CountDownHandler(60, mSendCodeTxt);
        } else {
            mCountDownHandler.restart();
        }
    }

    @Override
    public void endCountDown() {
        // stop only sets a flag, so the button is re-enabled and relabeled here directly instead
        // of waiting for a tick.
        if (mCountDownHandler != null && !mCountDownHandler.stopped) {
            mCountDownHandler.stop();
        }
        mSendCodeTxt.setEnabled(true);
        mSendCodeTxt.setText(getString(R.string.common_sendcode));
    }

    @Override
    public void finishWork() {
        // Pending ticks are dropped and the handler is discarded, so no tick touches the button
        // after finish.
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
            mCountDownHandler = null;
        }
        finish();
    }

    /**
     * Drives the countdown by re-posting one tick message each second. The label is held through a
     * weak reference, so a pending tick does not keep the TextView reachable.
     */
    private static class CountDownHandler extends Handler {

        private WeakReference<TextView> viewRef;
        private int totalSeconds;
        private int remainingSeconds;
        /**
         * Set by stop(). A stopped count posts no further ticks and is reset by restart.
         */
        private boolean stopped = false;

        public CountDownHandler(int total, TextView view) {
            viewRef = new WeakReference<>(view);
            totalSeconds = total;
            remainingSeconds = totalSeconds;
            // The first tick is posted at once and shows total minus one: with 60, the first label
            // is 59.
            sendEmptyMessage(11);
        }

        /**
         * Does nothing while a count is running. After a full run the count sits at -1, and a
         * stopped count starts over with its pending tick dropped; setting total + 1 (61) makes
         * the next tick show 60.
         */
        public void restart() {
            if (remainingSeconds <= 0 || stopped) {
                removeMessages(11);
                stopped = false;
                remainingSeconds = totalSeconds + 1;
                sendEmptyMessage(11);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 11) {
                TextView view = viewRef.get();

                // The check uses the value before the decrement and the label uses the value after
                // it, so ticks show 59 down to 0. The tick after 0 takes the else branch and
                // leaves the count at -1.
                if (remainingSeconds-- > 0) {
                    if (!stopped) {
                        // The label is written only while the view still exists and is visible,
                        // but the tick chain continues either way.
                        if (view != null && view.getVisibility() == View.VISIBLE) {
                            view.setText(String.valueOf(remainingSeconds));
                        }
                        AppLogger.debug("send message currentCount " + remainingSeconds);
                        // Ticks are one second apart. A new tick is posted only while the count is
                        // not stopped, so stop ends the chain at the next tick.
                        sendEmptyMessageDelayed(11, 1000);
                    }
                } else {
                    // When the count reaches zero, the button is enabled again and gets its
                    // send-code label back.
                    view.setEnabled(true);
                    view.setText(view.getContext().getString(R.string.common_sendcode));
                }
            }
        }

        public void stop() {
            stopped = true;
        }
    }

    @Override
    protected PasswordSettingsContract.PasswordSettingsPresenter onCreatePresenter() {
        return new PasswordSettingsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are cleared when the screen is destroyed without finishWork; the handler
        // itself is not discarded here.
        if (null != mCountDownHandler) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }
    }
}
