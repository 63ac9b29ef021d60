/*
 * Binds LiveCourseBean.ListBean chapters to rows that show the chapter name, a public-class badge
 * and a start-to-end time range. Views are found once in MyLearnViewHolder and reused by
 * onBindViewHolder for each recycled row.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.LiveCourseBean;

public class MyLearnLiveAdapter extends CommonRecyclerAdapter<LiveCourseBean.ListBean, MyLearnLiveAdapter.MyLearnViewHolder> {
    public MyLearnLiveAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindViewHolder(MyLearnViewHolder viewHolder, LiveCourseBean.ListBean myLearningStudyingChildBean, int i) {
        viewHolder.chapterNameTxt.setText(myLearningStudyingChildBean.getName());
        // Visibility is set in both cases, because recycled rows keep their previous badge state.
        viewHolder.publicClassTxt.setVisibility(myLearningStudyingChildBean.isPublicClass() ? View.VISIBLE : View.GONE);
        // Both times go through TimeUtils.getTime and are joined by the common_date_period
        // resource, for example a start and an end shown as one period string.
        viewHolder.chapterTimeTxt.setText(mContext.getString(R.string.common_date_period,
                TimeUtils.getTime(myLearningStudyingChildBean.getStart_play()),
                TimeUtils.getTime(myLearningStudyingChildBean.getEnd_play())));
    }

    @Override
    protected MyLearnViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the layout's root params are kept.
        return new MyLearnViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_live, viewGroup, false));
    }

    /**
     * Caches the row's text views found by id.
     */
    public static class MyLearnViewHolder extends RecyclerView.ViewHolder {
        TextView chapterNameTxt;
        TextView chapterTimeTxt;
        TextView publicClassTxt;
        TextView chapterTxt;
        public MyLearnViewHolder(View view) {
            super(view);
            chapterNameTxt = view.findViewById(R.id.chapter_name_txt);
            chapterTimeTxt = view.findViewById(R.id.chapter_time_txt);
            publicClassTxt = view.findViewById(R.id.public_class_txt);
            chapterTxt = view.findViewById(R.id.chapter_txt);
        }
    }
}
