/*
 * Lets the user choose their sex. processLogic gives the presenter the UserBean from the intent,
 * and the presenter calls showDefaultView, showFeMaleView or showMaleView to set the two check
 * marks. Tapping the female or male row sends 1 or 0 to handleSexSelected, and the title bar's
 * save action calls updateUserInfo. finishEdit returns the chosen int under
 * UserActivity.INTENT_EXTRA_USER with RESULT_OK.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.mvp.contract.UserEditSexContact;
import com.baijiayun.erds.module_user.mvp.presenter.UserSexEditPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

/**
 * 性别编辑
 */

public class UserSexEditActivity extends BjyMvpActivity<UserEditSexContact.IUserSexEditPresenter> implements UserEditSexContact.IUserSexEditView {

    private TopBarView mTopBarView;
    private LinearLayout mFemaleLayout;
    private LinearLayout mMaleLayout;
    private ImageView mFemalSelectedImg;
    private ImageView mMaleSelectedImg;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_user_sex_edit);

        mTopBarView = getViewById(R.id.topbarview);
        mFemaleLayout = getViewById(R.id.female_layout);
        mMaleLayout = getViewById(R.id.male_layout);
        mFemalSelectedImg = getViewById(R.id.female_selected_img);
        mMaleSelectedImg = getViewById(R.id.male_selected_img);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // The intent must carry a UserBean under INTENT_EXTRA_USER. The first check mark is set by
        // the presenter's callback, not by this method.
        UserBean userBean = this.getIntent().getParcelableExtra(UserActivity.INTENT_EXTRA_USER);
        //此处要使用presenter
        mPresenter.handleSexSelected(userBean);
    }

    @Override
    protected void registerListener() {
        //标题栏事件
        mTopBarView.setListener(new UserSexTopBarListener(this));

        mFemaleLayout.setOnClickListener(new FemaleClickListener(this));
        mMaleLayout.setOnClickListener(new MaleClickListener(this));
    }

    @Override
    protected UserEditSexContact.IUserSexEditPresenter onCreatePresenter() {
        return new UserSexEditPresenter(this);
    }

    @Override
    public void finishEdit(int result) {
        Intent intent = new Intent();
        // UserActivity reads this value with getIntExtra, which falls back to 0.
        intent.putExtra(UserActivity.INTENT_EXTRA_USER, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showDefaultView() {
        mFemalSelectedImg.setVisibility(View.GONE);
        mMaleSelectedImg.setVisibility(View.GONE);
    }

    @Override
    public void showFeMaleView() {
        mFemalSelectedImg.setVisibility(View.VISIBLE);
        mMaleSelectedImg.setVisibility(View.GONE);
    }

    @Override
    public void showMaleView() {
        mFemalSelectedImg.setVisibility(View.GONE);
        mMaleSelectedImg.setVisibility(View.VISIBLE);
    }
}
