/*
 * Flattens a list of parents, each with an optional child list, into RecyclerView rows. Every
 * parent takes one row, followed by its children only while it is expanded. The expanded list
 * holds one flag per parent at the same index. locate maps a flat row back to its group and child,
 * and getItemCount, getItemViewType, onBindViewHolder and the row click listener all go through
 * this mapping. Taps are handled by an ExpandableRowClickListener attached to each holder when it
 * is made.
 */
package com.baijiayun.basic.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-level list: parent rows that expand to show their children when tapped. Parents start
 * collapsed; a tap on a child goes to the OnChildClickListener with its parent's position.
 */
public abstract class ExpandableRecyclerAdapter<P extends ExpandableRecyclerAdapter.ParentItem<C>, C>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types come from getItemViewType and decide which holder factory
     * onCreateViewHolder calls.
     */
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected final List<P> mParents = new ArrayList<>();
    /**
     * Must stay the same length as mParents, since every lookup by group index reads both lists.
     */
    private final List<Boolean> expanded = new ArrayList<>();
    /**
     * Package-private so ExpandableRowClickListener can read it; while it is null, child taps are
     * ignored.
     */
    OnChildClickListener<C> onChildClickListener;

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder onCreateParentViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindParentViewHolder(RecyclerView.ViewHolder holder, P parent, int groupPosition, boolean isExpanded);

    protected abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, C child, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener<C> onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /** Replaces the parents; all start collapsed. */
    public void addItems(List<? extends P> parents) {
        // Both lists are cleared and refilled together, so each parent gets a collapsed flag at
        // its own index.
        mParents.clear();
        expanded.clear();
        if (parents != null) {
            mParents.addAll(parents);
            for (int i = 0; i < parents.size(); i++) {
                expanded.add(false);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isExpanded(int groupPosition) {
        return expanded.get(groupPosition);
    }

    public void toggleGroup(int groupPosition) {
        // A full refresh is used because every row after the group shifts by its child count.
        expanded.set(groupPosition, !expanded.get(groupPosition));
        notifyDataSetChanged();
    }

    private int childCount(int groupPosition) {
        List<C> children = mParents.get(groupPosition).getChildList();
        // A collapsed parent, or one whose child list is null, has no child rows.
        return expanded.get(groupPosition) && children != null ? children.size() : 0;
    }

    /** {group, child} for a row; child is -1 for the parent row itself. */
    int[] locate(int position) {
        // Walks the groups and counts rows. With group 0 expanded over 2 children and group 1
        // collapsed, the rows are parent 0, child 0, child 1, parent 1. Position 2 leaves row at 1
        // after parent 0, and 2 < 1 + 2 gives {0, 1}.
        int row = 0;
        for (int group = 0; group < mParents.size(); group++) {
            if (row == position) {
                return new int[]{group, -1};
            }
            row++;
            int count = childCount(group);
            if (position < row + count) {
                return new int[]{group, position - row};
            }
            row += count;
        }
        // Reached when position is at or past the last row.
        throw new IndexOutOfBoundsException("position " + position);
    }

    C getChild(int groupPosition, int childPosition) {
        // Assumes a non-null child list; locate yields child indices only for groups whose list is
        // non-null.
        return mParents.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public int getItemCount() {
        // Starts from one row per parent and adds the visible children of each.
        int count = mParents.size();
        for (int group = 0; group < mParents.size(); group++) {
            count += childCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = viewType == TYPE_PARENT ? onCreateParentViewHolder(parent) : onCreateChildViewHolder(parent);
        // Each holder gets its own listener, which reads the holder's position at tap time, so the
        // listener stays correct after the holder is recycled.
        holder.itemView.setOnClickListener(new ExpandableRowClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            // The current expanded flag is passed so the parent row can show its state.
            onBindParentViewHolder(holder, mParents.get(at[0]), at[0], expanded.get(at[0]));
        } else {
            onBindChildViewHolder(holder, getChild(at[0], at[1]), at[0], at[1]);
        }
    }

    public interface ParentItem<C> {
        List<C> getChildList();
    }

    public interface OnChildClickListener<C> {
        void onChildClick(int groupPosition, C child);
    }
}
