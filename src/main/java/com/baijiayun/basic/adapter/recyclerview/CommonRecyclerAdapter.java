package com.baijiayun.basic.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one list of items. Each row's click goes to onClickListener, which by
 * default hands the row's item to onItemClickListener; subclasses may put their own in its place.
 */
public abstract class CommonRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    public List<T> mItems = new ArrayList<>();
    public OnItemClickListener<T> onItemClickListener;
    protected OnClickListener onClickListener = new DefaultItemClickListener<>(this);

    public CommonRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    protected abstract VH onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(VH holder, T item, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new RowClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addAll(List<T> items) {
        addAll(items, false);
    }

    /** With clearFirst the list is replaced; otherwise the items are appended. */
    public void addAll(List<T> items, boolean clearFirst) {
        if (clearFirst) {
            mItems.clear();
        }
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public List<T> getItems() {
        return mItems;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, View view, T item);
    }

    /** Receives a row click with the row's adapter position. */
    public static abstract class OnClickListener {
        public abstract void onClick(int position, View v);
    }
}
