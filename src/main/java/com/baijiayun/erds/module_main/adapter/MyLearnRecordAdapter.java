/*
 * Binds MyLearnItemBean records to learning-record rows that show a title, a cover, the teacher, a
 * course type name and a progress circle. The progress is the share of completed chapters and is
 * hidden for course type 4. Views are looked up once per row in MyLearnRecordViewHolder.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.nj.baijiayun.module_common.api.CourseTypeUtil;

public class MyLearnRecordAdapter extends CommonRecyclerAdapter<MyLearnItemBean, MyLearnRecordAdapter.MyLearnRecordViewHolder> {
    private int mType;
    public MyLearnRecordAdapter(Context mContext) {
        super(mContext);
    }

    public void setType(int type) {
        mType = type;
    }
    @Override
    protected void onBindViewHolder(MyLearnRecordViewHolder viewHolder, MyLearnItemBean myLearningItemBean, int i) {
        viewHolder.recordTitleTxt.setText(myLearningItemBean.getTitle());
        GlideManager.getInstance().setCommonPhoto(viewHolder.courseIv, mContext, myLearningItemBean.getCourse_cover());

        viewHolder.recordTeacherTxt.setText(mContext.getString(R.string.common_teacher_pre, myLearningItemBean.getTeacher_name()));
        // The numeric course type is turned into a display name by CourseTypeUtil.
        viewHolder.courseTypeTxt.setText(CourseTypeUtil.getCourseTypeName(myLearningItemBean.getCourse_type()));
        // course type 4 shows no progress circle
        if (myLearningItemBean.getCourse_type() == 4) {
            viewHolder.downloadCircleProgressView.setVisibility(View.GONE);
        } else {
            viewHolder.downloadCircleProgressView.setVisibility(View.VISIBLE);
            // Multiplying by 100f makes the division floating point before truncation, so 3 of 8
            // chapters gives 37.5, which is shown as 37. With 0 chapters and 0 completed the
            // result is NaN, which casts to 0.
            viewHolder.downloadCircleProgressView.setProgress((int) (myLearningItemBean.getFor_chapter_count() * 100f / myLearningItemBean.getChapter_count()));
        }
    }

    @Override
    protected MyLearnRecordViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, keeping the XML root's layout params.
        return new MyLearnRecordViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_record, viewGroup, false));
    }

    /**
     * Caches the record row's views found by id.
     */
    public static class MyLearnRecordViewHolder extends RecyclerView.ViewHolder {
        ImageView courseIv;
        TextView recordTitleTxt;
        TextView recordTeacherTxt;
        CircleProgressView downloadCircleProgressView;
        TextView recordLearnTimeTxt;
        TextView courseTypeTxt;
        public MyLearnRecordViewHolder(View view) {
            super(view);
            courseIv = view.findViewById(R.id.iv_course);
            downloadCircleProgressView = view.findViewById(R.id.download_circleprogressview);
            recordTitleTxt = view.findViewById(R.id.record_title_txt);
            recordTeacherTxt = view.findViewById(R.id.record_theacher_txt);
            recordLearnTimeTxt = view.findViewById(R.id.record_learn_time_txt);
            courseTypeTxt = view.findViewById(R.id.tv_course_type);
        }
    }
}
