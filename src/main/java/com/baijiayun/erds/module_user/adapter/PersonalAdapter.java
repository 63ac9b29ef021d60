/*
 * Renders the personal info rows. mIndex maps each adapter position to a source position, and that
 * source position picks both the label from LABELS and the value from
 * PersonalInfoHelper.getByPosition. setUserData swaps in a new UserBean and redraws every row,
 * while setData only overlays a locally picked head picture on row 0. Each bind attaches a new
 * PersonalRowClickListener that carries the source position and the value shown and forwards them
 * to mListener.
 */
package com.baijiayun.erds.module_user.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.helper.PersonalInfoHelper;
import com.bumptech.glide.Glide;

/**
 * The rows of the personal info page: one per position in index, labelled and filled through
 * PersonalInfoHelper. The head row shows the avatar instead of text.
 */
public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.ViewHolder> {
    /**
     * Indexed by source position, not adapter position, so its order has to match the positions
     * PersonalInfoHelper uses. A source outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] LABELS = {"头像", "昵称", "手机号", "性别", "生日", "地区", "年级"};
    private final Context mContext;
    /**
     * Maps adapter position to source position. Its length is the row count, so showing fewer rows
     * or reordering them only needs a different array.
     */
    private final int[] mIndex;
    private UserBean mUserBean;
    /**
     * A local picture Uri that takes priority over the avatar URL in the head row. When it is
     * null, the head row shows the bean's avatar.
     */
    private Uri mPickedHead;
    final OnItemClickListener mListener;

    public PersonalAdapter(Context context, int[] index, UserBean userBean, OnItemClickListener listener) {
        mContext = context;
        mIndex = index;
        mUserBean = userBean;
        mListener = listener;
    }

    public void setUserData(UserBean userBean) {
        mUserBean = userBean;
        // Clearing the picked Uri makes the head row fall back to the avatar from the new bean.
        mPickedHead = null;
        notifyDataSetChanged();
    }

    /** Shows the picture just picked in the head row until the uploaded avatar comes back. */
    public void setData(Intent data) {
        mPickedHead = data.getData();
        // Only adapter position 0 is refreshed, so the head row has to be the first entry of
        // mIndex for the picked picture to appear.
        notifyItemChanged(0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_item_personal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int source = mIndex[position];
        String value = PersonalInfoHelper.getByPosition(mUserBean, source);
        holder.labelTv.setText(LABELS[source]);
        // The head row hides the text value and shows the image, and the else branch does the
        // reverse. Both branches set visibility because a recycled holder may previously have
        // shown either kind of row.
        if (source == PersonalInfoHelper.POSITION_HEAD_ICON) {
            holder.headImg.setVisibility(View.VISIBLE);
            holder.valueTv.setVisibility(View.GONE);
            if (mPickedHead != null) {
                Glide.with(mContext).load(mPickedHead).into(holder.headImg);
            } else {
                // Here value is the avatar string taken from the bean, and common_default_head is
                // handed to GlideManager along with it.
                GlideManager.getInstance().setCommonPhoto(holder.headImg, R.drawable.common_default_head, mContext, value, false);
            }
        } else {
            holder.headImg.setVisibility(View.GONE);
            holder.valueTv.setVisibility(View.VISIBLE);
            holder.valueTv.setText(value);
        }
        // Passes the source position rather than the adapter position, so the listener receives
        // the same numbering that PersonalInfoHelper uses.
        holder.itemView.setOnClickListener(new PersonalRowClickListener(this, source, value));
    }

    @Override
    public int getItemCount() {
        return mIndex.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, String value);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView labelTv;
        final TextView valueTv;
        final ImageView headImg;

        ViewHolder(View itemView) {
            super(itemView);
            labelTv = itemView.findViewById(R.id.tv_label);
            valueTv = itemView.findViewById(R.id.tv_value);
            headImg = itemView.findViewById(R.id.iv_head);
        }
    }
}
