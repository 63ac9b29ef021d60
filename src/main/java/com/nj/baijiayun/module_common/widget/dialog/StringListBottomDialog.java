/*
 * A bottom sheet that lists caller-supplied strings vertically with 1dp separators, plus a cancel
 * button. Row taps go through StringItemClickListener straight to the caller's
 * OnStringItemClickListener without closing the sheet, so the caller must dismiss it. The cancel
 * button, the back key and outside touches all cancel the dialog. DialogCancelListener then
 * forwards that cancel to cancelCallback.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;

import java.util.ArrayList;
import java.util.List;

public class StringListBottomDialog extends BaseBottomDialog {

    private StringListAdapter adapter;

    private TextView cancelView;

    private RecyclerView listView;

    /**
     * Package-private so DialogCancelListener can read it when the cancel fires.
     */
    OnCancelCallback cancelCallback;

    public StringListBottomDialog(Context context) {
        super(context);
        setContentView(R.layout.common_bottom_dialog);
        // Full width, with the height following the list.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        cancelView = findViewById(R.id.tv_cancel);
        // Same layout as ShareDialog, but here its divider view is hidden.
        findViewById(R.id.divider).setVisibility(View.GONE);
        listView = findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Separators are 1dp lines in common_line_color3 between rows.
        listView.addItemDecoration(
                new CommonLineDividerDecoration(getContext(), DividerItemDecoration.VERTICAL)
                        .setLineWidthDp(1)
                        .setLineColor(getContext().getResources().getColor(R.color.common_line_color3))
        );
        adapter = new StringListAdapter(getContext());
        listView.setAdapter(adapter);

        // The button cancels instead of dismissing so that the cancel listener registered next
        // also runs on a button tap.
        cancelView.setOnClickListener(new CancelClickListener(this));
        setOnCancelListener(new DialogCancelListener(this));
    }


    /**
     * Sets the listener on the adapter directly; a row tap does not dismiss the dialog.
     */
    public StringListBottomDialog setItemClickListener(OnStringItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
        return this;
    }

    /**
     * Read at cancel time, so it may be set after the dialog is shown.
     */
    public StringListBottomDialog setCancelCallback(OnCancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    /**
     * Contents are copied into the adapter and the whole list is redrawn; a null list makes addAll
     * throw.
     */
    public StringListBottomDialog setItems(List<String> items) {
        adapter.replaceItems(items);
        return this;
    }

    public interface OnCancelCallback {
        void onCancel();
    }

    /**
     * Caches the text view of one row.
     */
    static class StringViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;

        public StringViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content_txt);
        }
    }

    /**
     * items and itemClickListener are package-private so StringItemClickListener can read them at
     * tap time.
     */
    static class StringListAdapter extends RecyclerView.Adapter<StringViewHolder> {

        private Context context;

        List<String> items;
        OnStringItemClickListener itemClickListener;

        public StringListAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(OnStringItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Each bind sets a new click listener that captures the current position.
         */
        @Override
        public void onBindViewHolder(@NonNull StringViewHolder strViewHolder, int position) {
        strViewHolder.contentView.setText(items.get(position));
            strViewHolder.itemView.setOnClickListener(new StringItemClickListener(this, strViewHolder, position));
        }

        @NonNull
        @Override
        public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated without a parent, so layout params on the row layout's root are not
            // applied.
            return new StringViewHolder(View.inflate(context, R.layout.common_item_bottom_dialog, null));
        }

        /**
         * Copies the strings, so later changes to newItems do not show, then notifies a full
         * change.
         */
        public void replaceItems(List<String> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Gets the row position, the row view and its string.
     */
    public interface OnStringItemClickListener {
        void onItemClick(int position, View view, String item);
    }
}
