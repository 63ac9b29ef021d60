/*
 * Lets the user edit their nickname. It fills the field from the UserBean in the launching intent,
 * and UserNameTopBarListener and the presenter handle saving. When the presenter calls finishEdit,
 * the screen returns the new name as a String under UserActivity.INTENT_EXTRA_USER with RESULT_OK
 * and closes.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.mvp.contract.UserNameEditContact;
import com.baijiayun.erds.module_user.mvp.presenter.UserNameEditPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

/**
 * 修改名字界面
 *
 */

public class UserNameEditActivity extends BjyMvpActivity<UserNameEditContact.IUserNameEditPresenter> implements UserNameEditContact.IUserNameEditView {


    private TopBarView mTopBarView;
    /**
     * The edit field, the incoming bean and the type are package-private because
     * UserNameTopBarListener reads all three when saving.
     */
    EditText mChangeNameEdit;
    UserBean userBean;
    int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_user_name_edit);

        mTopBarView = getViewById(R.id.topbarview);
        mChangeNameEdit = getViewById(R.id.change_name_edit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The intent must hold a UserBean, whose nickname fills the field. The type is 0 when the
        // extra is absent; UserActivity sends 1.
        userBean = this.getIntent().getParcelableExtra(UserActivity.INTENT_EXTRA_USER);
        type = this.getIntent().getIntExtra(UserActivity.INTENT_EXTRA_TYPE, 0);
        mChangeNameEdit.setText(userBean.getUser_nickname());

    }

    @Override
    protected void registerListener() {
        //标题栏点击事件
        mTopBarView.setListener(new UserNameTopBarListener(this));

    }

    @Override
    public void finishEdit(String result) {
        Intent intent = new Intent();
        intent.putExtra(UserActivity.INTENT_EXTRA_USER, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected UserNameEditContact.IUserNameEditPresenter onCreatePresenter() {
        return new UserNameEditPresenter(this);
    }
}
