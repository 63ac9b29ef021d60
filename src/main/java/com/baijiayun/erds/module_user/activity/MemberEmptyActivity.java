/*
 * Static screen that inflates user_activity_member_empty, wires its title bar to
 * MemberEmptyTitleBarListener and loads no data, since processLogic is empty.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

@Route(path = "/user/memberempty")
public class MemberEmptyActivity extends BjyBaseActivity {
    private TopBarView topBarView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_empty);
        topBarView = getViewById(R.id.topbarview);
    }

    /**
     * topBarView comes from initView, which must run first.
     */
    @Override
    protected void registerListener() {
        topBarView.setListener(new MemberEmptyTitleBarListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
