/*
 * Binds IndexDetonationData items to recycler rows that show a rounded cover, a title, a comment
 * grade and a learner count. Each row is built from the main_item_list_detonation_item layout. Its
 * views are looked up once in DetonationViewHolder and reused on every bind, so onBindViewHolder
 * only writes data. Clicks are handled by DetonationClickListener.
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
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.IndexDetonationData;

class DetonationAdapter extends CommonRecyclerAdapter<IndexDetonationData, DetonationAdapter.DetonationViewHolder> {

    public DetonationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(DetonationViewHolder viewHolder, IndexDetonationData data, int position) {
        // The sales number is formatted into the main_learning_num string resource rather than
        // shown bare.
        viewHolder.salesTxt.setText(mContext.getString(R.string.main_learning_num,data.getSales_num()));
        // The cover corners are rounded with a 3 dp radius, converted to pixels before Glide loads
        // the image.
        GlideManager.getInstance().setRoundPhoto(viewHolder.coverImg, mContext, data.getCourse_cover(), DensityUtil.dp2px(3));
        viewHolder.titleTxt.setText(data.getTitle());
        // The comment grade is formatted through its own string resource, like the sales count.
        viewHolder.gradeTxt.setText(mContext.getString(R.string.main_comment_grade,data.getComment_grade()));
    }

    @Override
    protected DetonationViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root applies no layout params from the XML root; RecyclerView
        // assigns its own when it adds the item.
        return new DetonationViewHolder(mInflater.inflate(R.layout.main_item_list_detonation_item, null));
    }

    /**
     * Caches the four row views found by id so binding does not search the layout again.
     */
    static class DetonationViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImg;
        TextView titleTxt;
        TextView gradeTxt;
        TextView salesTxt;

        public DetonationViewHolder(View view) {
            super(view);
            coverImg = view.findViewById(R.id.detonation_img);
            titleTxt = view.findViewById(R.id.detonation_title_txt);
            salesTxt = view.findViewById(R.id.detonation_count_txt);
            gradeTxt = view.findViewById(R.id.detonation_fraction_txt);
        }
    }
}
