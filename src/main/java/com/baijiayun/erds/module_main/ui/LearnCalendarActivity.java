package com.baijiayun.erds.module_main.ui;

import android.os.Bundle;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.fragment.MyLearnLiveFragment;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

public class LearnCalendarActivity extends BjyBaseActivity {
    private TopBarView mTopBarView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_learn_calendar);
        mTopBarView = getViewById(R.id.top_bar_view);
        // The live-lesson list is the whole content of this screen and is placed into
        // fl_container, unless it was restored there on recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new MyLearnLiveFragment()).commit();
        }

    }

    @Override
    protected void registerListener() {
        // mTopBarView is assigned in initView, so initView must run before this.
        mTopBarView.setListener(new LearnCalendarTopBarListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

}
