/*
 * Specializes the generic search screen for courses: it supplies the course list adapter, a
 * vertical list layout, the presenter that runs the query, and the shared-preferences file and key
 * names under which search history is kept. Tapping a result opens the course detail route with
 * that item's id.
 */
package com.baijiayun.erds.module_main.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.adapter.CourseMainAdapter;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.baijiayun.erds.module_main.mvp.presenter.CourseSearchPresenter;
import com.nj.baijiayun.module_common.template.search.SearchActivity;

import java.util.List;

public class CourseSearchActivity extends SearchActivity<CourseItemListData> {
    /**
     * Both constants hold the same value, so the preferences file name and the history key are the
     * same string.
     */
    public static final String SP_NAME_SEARCH = "lsss";
    public static final String SP_SEARCH_HISTORY = "lsss";

    @Override
    public void dataSuccess(List<CourseItemListData> data, boolean hasMore) {
        super.dataSuccess(data, hasMore);
    }

    @Override
    protected CommonRecyclerAdapter getAdapter() {
        return new CourseMainAdapter(this);
    }

    @Override
    protected void initRecyclerStyle(RecyclerView mRecycler) {
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onListItemClick(int index, CourseItemListData item) {
        // The id is passed under "course_id" as a string, as the course detail route receives it.
        ARouter.getInstance()
                .build("/course/info")
                .withString("course_id", item.getId())
                .navigation();
    }

    @Override
    protected CourseSearchPresenter onCreatePresenter() {
        return new CourseSearchPresenter(this);
    }


    @Override
    protected String getSPFileName() {
        return SP_NAME_SEARCH;
    }

    @Override
    protected String getSPName() {
        return SP_SEARCH_HISTORY;
    }
}
