/*
 * Shows a course's outline as an expandable list of chapters and their child items, with every
 * group opened. The chapter list and course info come in through arguments written by newInstance.
 * Child taps and the adapter's per-item callback both ask the presenter for a token; the presenter
 * answers via SuccessBjyToken, whose isdown flag selects downloading or playing, and
 * VideoPlayHelper does the actual work.
 */
package com.baijiayun.erds.module_course.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.adapter.OutLineAdapter;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.helper.ICourseInfo;
import com.baijiayun.erds.module_course.helper.VideoPlayHelper;
import com.baijiayun.erds.module_course.mvp.contract.CourseOutContranct;
import com.baijiayun.erds.module_course.mvp.presenter.CourseOutTokenPresenter;
import com.baijiayun.erds.module_course.view.MyExpandableListView;
import com.nj.baijiayun.module_common.fragment.BjyMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseOutFragment extends BjyMvpFragment<CourseOutTokenPresenter> implements CourseOutContranct.CourseOutTokenView {

    /**
     * Package-private so CourseOutChildClickListener can look up the tapped child by its group and
     * child positions.
     */
    List<CourseInfoBean.ListBean> courseInfoChildData;

    private MyExpandableListView myExpandableListView;
    private OutLineAdapter mAdapter;

    private ICourseInfo courseInfo;

    public static CourseOutFragment newInstance(List<CourseInfoBean.ListBean> courseInfoChildData,
                                                CourseInfoBean.InfoBean infoBean) {
        CourseOutFragment fragment=new CourseOutFragment();
        Bundle b=new Bundle();
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        b.putParcelableArrayList("courseInfoChildData", (ArrayList<? extends Parcelable>) courseInfoChildData);
        b.putParcelable("courseInfo",infoBean);
        fragment.setArguments(b);
        return fragment;
    }




    @Override
    protected CourseOutTokenPresenter onCreatePresenter() {
        return new CourseOutTokenPresenter(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.course_courseout_layout);
        courseInfoChildData=getArguments().getParcelableArrayList("courseInfoChildData");
        // The stored InfoBean is cast to ICourseInfo, so the object put under this key must
        // implement that interface.
        courseInfo= (ICourseInfo) getArguments().getParcelable("courseInfo");

        // A missing list becomes an empty one so the adapter and the click lookup are not handed
        // null.
        if (courseInfoChildData==null){
            courseInfoChildData=new ArrayList<>();
        }

        myExpandableListView=(MyExpandableListView) getViewById(R.id.course_exl);
        mAdapter=new OutLineAdapter(courseInfoChildData,getActivity());
        myExpandableListView.setAdapter(mAdapter);
        //设置默认展开
        int groupCount = myExpandableListView.getCount();
        for (int i=0; i<groupCount; i++) {
            myExpandableListView.expandGroup(i);
        }

        registerListener();

    }



    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        myExpandableListView.setOnChildClickListener(new CourseOutChildClickListener(CourseOutFragment.this));

        mAdapter.setmCall(new CourseOutVideoStatusListener(CourseOutFragment.this));

    }

    @Override
    public void SuccessBjyToken(BjyTokenData data, boolean isdown, CourseInfoBean.ListBean.ChildBean childBean) {
        // isdown is true only on the adapter's download callback path, which also supplies
        // childBean; the click path passes false and null.
        if (isdown){
            VideoPlayHelper.download(mActivity,data,childBean,courseInfo);
        }else {
            VideoPlayHelper.playVideo(data);
        }
    }


    @Override
    public void showLoadV(String msg) {

        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }
}
