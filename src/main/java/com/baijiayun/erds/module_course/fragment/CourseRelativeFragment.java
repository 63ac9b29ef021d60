/*
 * Lists related courses taken from the fragment arguments in a vertical RecyclerView with divider
 * lines, and opens the course detail screen when a row is tapped.
 */
package com.baijiayun.erds.module_course.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.adapter.CourseRelativeAdapter;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.fragment.BjyLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseRelativeFragment extends BjyLazyFragment {

    private List<CourseInfoBean.CourseItem> courseInfoChildData;

    private RecyclerView mRecyclerView;

    private CourseRelativeAdapter mAdapter;

    public static CourseRelativeFragment newInstance(List<CourseInfoBean.CourseItem> courseInfoChildData) {
        CourseRelativeFragment fragment=new CourseRelativeFragment();
        Bundle b=new Bundle();
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        b.putParcelableArrayList("courseInfoChildData", (ArrayList<? extends Parcelable>) courseInfoChildData);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.course_relative_layout);
        courseInfoChildData=getArguments().getParcelableArrayList("courseInfoChildData");

        // A missing list becomes an empty one, since it is handed straight to addAll below.
        if (courseInfoChildData==null){
            courseInfoChildData=new ArrayList<>();
        }

        // The adapter is filled with all rows before it is attached to the RecyclerView.
        mAdapter=new CourseRelativeAdapter(getActivity());
        mAdapter.addAll(courseInfoChildData);
        mRecyclerView=(RecyclerView) getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Draws 1dp divider lines between rows in common_line_color3, with 10dp padding on two
        // sides.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color3))
                .setLineWidthDp(1)
                .setLinePaddingDp(10,0,10,0));
        mRecyclerView.setAdapter(mAdapter);

        registerListener();

    }


    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Registered after setAdapter, since it is set on mAdapter, which is created in
        // onCreateViewLazy.
        mAdapter.setOnItemClickListener(new CourseRelativeItemClickListener(CourseRelativeFragment.this));

    }
}
