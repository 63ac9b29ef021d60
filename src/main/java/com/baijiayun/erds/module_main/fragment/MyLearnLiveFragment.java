/*
 * Shows live courses on a month calendar: days that have courses are marked, and the list under
 * the calendar shows the courses for the selected day. initView builds the calendar, the month
 * arrows and the decorated list inside the status view's content, and limits the calendar to the
 * current month onward. registerListener then hands month changes, date picks, arrow clicks, list
 * clicks and RxBus messages to helper classes that receive this fragment. The presenter returns
 * data through setMouthCourseList for the calendar marks and through setCurrentCourseInfo for the
 * day's list.
 */
package com.baijiayun.erds.module_main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.adapter.MyLearnLiveAdapter;
import com.baijiayun.erds.module_main.bean.LiveCourseBean;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnLiveContranct;
import com.baijiayun.erds.module_main.mvp.presenter.MyLearnLivePresenter;
import com.baijiayun.erds.module_main.view.MyLearnItemDecoration;
import com.haibin.calendarview.CalendarView;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyLearnLiveFragment extends BjyMvpFragment<MyLearnLiveContranct.IMyLearnLivePresenter> implements MyLearnLiveContranct.IMyLearnLiveView {
    private MultipleStatusView multipleStatusView;
    /**
     * Package-private, like mSelectedMonthTxt, mSelectedYear and mSelectedMonth, so the
     * same-package listener classes that get this fragment can reach them.
     */
    CalendarView mCalendarView;
    TextView mSelectedMonthTxt;
    private ImageView mPreMonthImg;
    private ImageView mNextMonthImg;
    private RecyclerView mRecyclerView;
    private MyLearnLiveAdapter mAdapter;
    int mSelectedYear;
    int mSelectedMonth;
    private LinearLayout mEmptyLayout;

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content layout is set first, because the lookups below expect the calendar, arrows,
        // list and empty layout to be present.
        multipleStatusView.setContentViewResId(R.layout.main_mylear_live_layout);

        mCalendarView = findViewById(R.id.calendarView);
        mSelectedMonthTxt = findViewById(R.id.selected_month_txt);
        mPreMonthImg = findViewById(R.id.pre_month_img);
        mNextMonthImg = findViewById(R.id.next_month_img);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEmptyLayout = getViewById(R.id.empty_layout);
        mAdapter = new MyLearnLiveAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        NestedLinearLayoutManager layoutManager = new NestedLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        // The decoration gets two colours and the clock drawable before it is attached, so the
        // first layout pass already draws it fully.
        MyLearnItemDecoration itemDecoration = new MyLearnItemDecoration();
        itemDecoration.setDecoraColor(getResources().getColor(R.color.common_line_color2));
        itemDecoration.setLineColor(getResources().getColor(R.color.common_line_color));
        itemDecoration.setDecorationDrawable(getResources().getDrawable(R.drawable.common_clock_icon));
        mRecyclerView.addItemDecoration(itemDecoration);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 month the calendar widget
        // takes; January reads 0 and becomes 1.
        int currentMonth = calendar.get(Calendar.MONTH)+1;
        // The range starts at the current year and month, so earlier months cannot be reached, and
        // it ends at the fixed final year and month given.
        mCalendarView.setRange(currentYear,currentMonth,2030,12);

        mCalendarView.scrollToCurrent(false);


    }
    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.basic_multi_status_layout);
        initView();
        // registerListener must follow initView, since it dereferences the calendar, both arrows
        // and the adapter created there.
        registerListener();
    }

    @Override
    protected void registerListener() {
        mCalendarView.setOnMonthChangeListener(new MyLearnDateChangeListener(this));
        mCalendarView.setOnDateSelectedListener(new MyLearnLiveDateSelectedListener(this));
        mPreMonthImg.setOnClickListener(new MyLearnLiveNextMonthClickListener(this));
        mNextMonthImg.setOnClickListener(new MyLearnLiveCurrentMonthClickListener(this));
        mAdapter.setOnItemClickListener(new MyLearnLiveItemClickListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class,new MyLearnLiveMessageConsumer(this));
    }

    @Override
    public void setMouthCourseList(List<String> ls) {
        // Precondition: ls is not null, and each entry holds at least three dash-separated
        // integers in year-month-day order. Fewer parts throw ArrayIndexOutOfBoundsException and
        // non-numeric parts throw NumberFormatException, which aborts the whole update. An empty
        // ls gives an empty mark list.
        List<com.haibin.calendarview.Calendar> calendar_1s = new ArrayList<>();
        for (String s : ls) {
            String[] split = s.split("-");
            com.haibin.calendarview.Calendar schemeCalendar = new com.haibin.calendarview.Calendar();
            schemeCalendar.setYear(Integer.parseInt(split[0]));
            schemeCalendar.setMonth(Integer.parseInt(split[1]));
            schemeCalendar.setDay(Integer.parseInt(split[2]));
            calendar_1s.add(schemeCalendar);
        }
        // All marks are replaced in one setSchemeDate call instead of being added one by one.
        mCalendarView.setSchemeDate(calendar_1s);
    }

    @Override
    public void setCurrentCourseInfo(List<LiveCourseBean.ListBean> list) {
        // showContent comes first, so the calendar stays visible even when the day has no courses;
        // only the list area switches to the empty layout.
        multipleStatusView.showContent();
        // Null and empty are handled the same way. The adapter is not touched in that case, so its
        // old items remain but are hidden along with the list.
        if(list==null|| list.size()==0){
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            mAdapter.addAll(list,true);

        }

    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    protected MyLearnLiveContranct.IMyLearnLivePresenter onCreatePresenter() {
        return new MyLearnLivePresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

}
