/*
 * Binds MyLearnItemBean records to rows for face-to-face courses. Each row shows a cover, an
 * avatar, a title, the teacher, a description built from the start date and sales count, an
 * address and a price. Views are found once per row in MyLearnRecordViewHolder and rewritten on
 * each bind. A price of 0 switches the row to a free label in place of the currency symbol and
 * amount.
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
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;

public class MyLearnFaceAdapter extends CommonRecyclerAdapter<MyLearnItemBean, MyLearnFaceAdapter.MyLearnRecordViewHolder> {
    public MyLearnFaceAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindViewHolder(MyLearnRecordViewHolder viewHolder, MyLearnItemBean myLearningItemBean, int i) {
        // The cover and avatar both load through the shared Glide manager with the common photo
        // style.
        GlideManager.getInstance().setCommonPhoto(viewHolder.faceImg, mContext, myLearningItemBean.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(viewHolder.faceHeadImg, mContext, myLearningItemBean.getAvatar());
        viewHolder.faceTitleTxt.setText(myLearningItemBean.getTitle());
        // The teacher name is wrapped in the common_teacher_pre string resource.
        viewHolder.faceTeacherTxt.setText(mContext.getString(R.string.common_teacher_pre, myLearningItemBean.getTeacher_name()));
        viewHolder.faceDescTxt.setText(mContext.getString(R.string.common_face_play));
        // The description fills the common_face_desc resource with the start date formatted by
        // TimeUtils.getChinaDateTime and the sale count as text.
        viewHolder.faceDescTxt.setText(mContext.getString(R.string.common_face_desc, TimeUtils.getChinaDateTime(myLearningItemBean.getStart_play_date()),
                String.valueOf(myLearningItemBean.getSale_sum())));
        viewHolder.faceAddressTxt.setText(myLearningItemBean.getAddress());
        // A price of 0 shows only the free label. Any other price hides that label and shows the
        // symbol with the amount.
        if (myLearningItemBean.getPrice() == 0) {
            viewHolder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            // Every visibility is set on each bind, because recycled holders keep the state from
            // their previous item.
            viewHolder.facePriceSymbolTxt.setVisibility(View.GONE);
            viewHolder.facePriceTxt.setVisibility(View.GONE);
        } else {
            viewHolder.facePriceFreeTxt.setVisibility(View.GONE);
            viewHolder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            viewHolder.facePriceTxt.setVisibility(View.VISIBLE);
            // The amount is written only in this branch, so free rows keep old text hidden under
            // GONE.
            viewHolder.facePriceTxt.setText(String.valueOf(myLearningItemBean.getPrice()));
        }
    }

    @Override
    protected MyLearnRecordViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the XML root's layout params apply and
        // RecyclerView adds the view itself.
        return new MyLearnRecordViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_face, viewGroup, false));
    }

    /**
     * Holds the nine row views looked up by id when the holder is created.
     */
    public static class MyLearnRecordViewHolder extends RecyclerView.ViewHolder {
        ImageView faceHeadImg;
        ImageView faceImg;
        TextView faceDescTxt;
        TextView facePriceSymbolTxt;
        TextView facePriceTxt;
        TextView faceTitleTxt;
        TextView faceTeacherTxt;
        TextView faceAddressTxt;
        TextView facePriceFreeTxt;
        public MyLearnRecordViewHolder(View view) {
            super(view);
            faceImg = view.findViewById(R.id.face_img);
            faceHeadImg = view.findViewById(R.id.face_head_img);
            faceTitleTxt = view.findViewById(R.id.face_title_txt);
            faceTeacherTxt = view.findViewById(R.id.face_teacher_txt);
            faceAddressTxt = view.findViewById(R.id.face_address_txt);
            faceDescTxt = view.findViewById(R.id.face_desc_txt);
            facePriceSymbolTxt = view.findViewById(R.id.face_price_symbol_txt);
            facePriceTxt = view.findViewById(R.id.face_price_txt);
            facePriceFreeTxt = view.findViewById(R.id.face_price_free_txt);
        }
    }
}
