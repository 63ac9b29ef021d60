package com.baijiayun.basic.adapter.recycleview2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over BaseViewHolder rows; a tap on a row goes to the OnItemClickListener with the
 * row's holder, position, view and item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected final List<T> mItems = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addAll(List<? extends T> items) {
        addAll(items, false);
    }

    /** With clearFirst the list is replaced; otherwise the items are appended. */
    public void addAll(List<? extends T> items, boolean clearFirst) {
        if (clearFirst) {
            mItems.clear();
        }
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** Makes a row's view report its clicks to the OnItemClickListener. */
    protected void bindClick(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(new HolderClickListener(this, holder));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder holder, int position, View view, Object item);
    }
}
