/*
 * Shows a list of teachers, binding each TeacherInfoBean's name, description and avatar into a row
 * inflated from the teacher list-item layout. Item storage and the public adapter plumbing come
 * from CommonRecyclerAdapter. The two overrides here supply only row creation and per-item
 * binding.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.erds.module_teacher.R;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;

public class TeacherListAdapter extends CommonRecyclerAdapter<TeacherInfoBean, TeacherListAdapter.ViewHolder> {


    public TeacherListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(TeacherListAdapter.ViewHolder itemHolder, TeacherInfoBean item, int position) {
        itemHolder.nameTv.setText(item.getName());
        itemHolder.descTv.setText(item.getTeacher_info());
        // The avatar is loaded through the shared GlideManager using the adapter's context.
        GlideManager.getInstance().setCommonPhoto(itemHolder.teacherIv, mContext, item.getAvatar());
    }

    @Override
    protected TeacherListAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own XML layout params are not applied.
        return new ViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher, null));
    }

    /**
     * Looks up the three row views once per holder, so binding only sets content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView teacherIv;
        private TextView nameTv;
        private TextView descTv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.teacherIv = itemView.findViewById(R.id.iv_teacher);
            this.nameTv = itemView.findViewById(R.id.tv_name);
            this.descTv = itemView.findViewById(R.id.tv_desc);
        }
    }
}
