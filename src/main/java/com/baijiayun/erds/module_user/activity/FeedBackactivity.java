/*
 * Feedback screen: the user types into an EditText and taps the submit text,
 * FeedBackSubmitListener handles the tap and FeedBackPresenter does the work. The presenter drives
 * the view through showLoadV, closeLoadV, showToastMsg and setData. setData shows the server's
 * message and closes the screen.
 */
package com.baijiayun.erds.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.FeedbackBean;
import com.baijiayun.erds.module_user.mvp.contract.FeedBackContract;
import com.baijiayun.erds.module_user.mvp.presenter.FeedBackPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.bean.BaseResult;

public class FeedBackactivity extends BjyMvpActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView {

    private TopBarView topBarView;
    /**
     * Package-private, so other classes in this package can reach it.
     */
    EditText content;

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }
    private TextView mSubmitTxt;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_feedback);
        topBarView = getViewById(R.id.topbarview);

        content = getViewById(R.id.feedback_et_content);

        topBarView .getCenterTextView().setText("意见反馈");
        topBarView.getRightTextView().setVisibility(View.GONE);
        // registerListener dereferences this field, so it must be assigned before that method
        // runs.
        mSubmitTxt = getViewById(R.id.submit_txt);
    }

    @Override
    protected void registerListener() {
        topBarView .setListener(new FeedBackTitleBarListener(this));

        mSubmitTxt.setOnClickListener(new FeedBackSubmitListener(this));
    }

    @Override
    protected FeedBackPresenter onCreatePresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void setData(BaseResult<FeedbackBean> data) {
        // finish() follows the toast, so any result that reaches setData closes the screen,
        // whatever the message says.
        showShortToast(data.getMsg());
        finish();
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);
    }

}
