/*
 * Adapter for the books home, mixing two row kinds in one list. The first classifies.size()
 * positions are classify titles, and the remaining positions are books, offset by that count. On
 * attach it installs BooksSpanSizeLookup, which reads getItemViewType to give each row its width.
 * Book rows reuse BooksListAdapter's ViewHolder and its static bind, so they look like the plain
 * book list. setData swaps both lists and redraws everything.
 */
package com.baijiayun.erds.module_books.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.bean.BookClassifyBean;
import com.baijiayun.erds.module_books.bean.BookHomeBean;
import com.baijiayun.erds.module_books.bean.BookInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The books home on a 6-span grid: the classifies, three a row, then the books, two a row.
 */
public class BooksHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * BooksSpanSizeLookup compares against the literal 1, so changing this value must be matched
     * there.
     */
    private static final int TYPE_CLASSIFY = 1;
    private static final int TYPE_BOOK = 2;
    private final Context mContext;
    private List<BookClassifyBean> classifies = new ArrayList<>();
    private List<BookInfoBean> books = new ArrayList<>();
    private OnBookClickListener bookClickListener;
    private OnClassifyClickListener classifyClickListener;

    public BooksHomeAdapter(Context context) {
        mContext = context;
    }

    public void setData(BookHomeBean bean) {
        // Null lists from the reply become empty lists, so the size arithmetic below never sees
        // null.
        classifies = bean.getClassify() == null ? new ArrayList<BookClassifyBean>() : bean.getClassify();
        books = bean.getList() == null ? new ArrayList<BookInfoBean>() : bean.getList();
        notifyDataSetChanged();
    }

    public void setBookClickListener(OnBookClickListener listener) {
        bookClickListener = listener;
    }

    public void setClassifyClickListener(OnClassifyClickListener listener) {
        classifyClickListener = listener;
    }

    /**
     * The cast requires the RecyclerView to use a GridLayoutManager; the lookup replaces any span
     * lookup set before.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new BooksSpanSizeLookup(this));
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 classifies and 4 books give positions 0 to 2 as classifies and 3 to 6 as
        // books, 7 items in all.
        return position < classifies.size() ? TYPE_CLASSIFY : TYPE_BOOK;
    }

    @Override
    public int getItemCount() {
        return classifies.size() + books.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_CLASSIFY) {
            // An anonymous holder suffices because binding only sets text on itemView, so this
            // layout's root must be a TextView.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.books_recycler_item_classify, parent, false)) {
            };
        }
        return new BooksListAdapter.ViewHolder(inflater.inflate(R.layout.books_recycler_item_book, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < classifies.size()) {
            BookClassifyBean classify = classifies.get(position);
            ((TextView) holder.itemView).setText(classify.getTitle());
            // The listener's first argument gets the classify's id, not the adapter position, with
            // type 0 and the whole classify list.
            holder.itemView.setOnClickListener(v -> classifyClickListener.OnClassifyClick(classify.getId(), 0, classifies));
        } else {
            // Example: with 3 classifies, position 5 binds books.get(2).
            BookInfoBean book = books.get(position - classifies.size());
            // The cast holds because onCreateViewHolder builds this holder type for every position
            // past the classifies.
            BooksListAdapter.bind(mContext, (BooksListAdapter.ViewHolder) holder, book);
            holder.itemView.setOnClickListener(v -> bookClickListener.OnBookClick(book));
        }
    }

    public interface OnBookClickListener {
        void OnBookClick(BookInfoBean bookInfoBean);
    }

    /**
     * position is the classify's id (-10 opens the list on its first classify).
     */
    public interface OnClassifyClickListener {
        void OnClassifyClick(int position, int type, List<BookClassifyBean> data);
    }
}
