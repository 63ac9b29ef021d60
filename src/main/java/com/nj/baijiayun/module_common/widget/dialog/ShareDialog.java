/*
 * A bottom sheet offering four fixed share targets in a three-column grid, plus a cancel button
 * and an optional tip line. The constructor builds the grid and loads the items. setShareListener
 * then connects the adapter to ShareItemSelectListener, which dismisses the dialog and passes the
 * tapped ShareItem to the caller's listener. ShareItemViewListener sits on each grid cell and
 * turns a tap into that callback.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.api.SharePlatform;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseBottomDialog {

    private ShareAdapter adapter;

    private TextView cancelView;

    private RecyclerView listView;

    /**
     * Created before the constructor body runs, but handed to the adapter only in
     * setShareListener.
     */
    private ShareAdapter.ShareItemClickCallback itemClickListener = new ShareItemSelectListener(this);

    private TextView tipView;

    /**
     * Package-private so ShareItemSelectListener can read it at click time.
     */
    OnShareItemClickListener listener;

    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.common_bottom_dialog);
        tipView = findViewById(R.id.tv_share_tip);
        // Full screen width, with the height wrapping the grid.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {
        cancelView = findViewById(R.id.tv_cancel);
        listView = findViewById(R.id.recyclerView);
        // Four items in three columns lay out as two rows, three and then one.
        listView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        adapter = new ShareAdapter(getContext());
        listView.setAdapter(adapter);
        adapter.replaceItems(buildShareItems());

        cancelView.setOnClickListener(new ShareCancelClickListener(this));
    }

    /**
     * List order fixes the grid positions: 0 WX, 1 WXP, 2 QQ, 3 QQZONE; the position passed to
     * listeners follows this order.
     */
    private List<ShareItem> buildShareItems() {
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(R.drawable.common_share_wx, "微信好友", SharePlatform.WX));
        items.add(new ShareItem(R.drawable.common_share_wx_space, "朋友圈", SharePlatform.WXP));
        items.add(new ShareItem(R.drawable.common_share_qq, "QQ好友", SharePlatform.QQ));
        items.add(new ShareItem(R.drawable.common_share_qq_space, "QQ空间", SharePlatform.QQZONE));
        return items;
    }

    /**
     * Until this runs the adapter has no click callback and taps on items do nothing; a second
     * call replaces the earlier listener.
     */
    public ShareDialog setShareListener(OnShareItemClickListener listener) {
        adapter.setOnItemClickListener(itemClickListener);
        this.listener = listener;
        return this;
    }

    /**
     * An empty tip hides the line with GONE so it takes no space; any other text shows it.
     */
    public ShareDialog setTipText(String tip) {
        if (!StringUtils.isEmpty(tip)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Caches the icon and label views of one grid cell.
     */
    static class ShareViewHolder extends RecyclerView.ViewHolder {

        TextView labelView;
        ImageView iconView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_share);
            iconView = itemView.findViewById(R.id.iv_share);
        }
    }


    /**
     * Holds its own list, filled only through replaceItems; items and itemClickListener are
     * package-private so ShareItemViewListener can read them.
     */
    static class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {

        private Context context;

        List<ShareItem> items;
        ShareItemClickCallback itemClickListener;

        public ShareAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(ShareAdapter.ShareItemClickCallback itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        /**
         * A fresh click listener is set on every bind and captures this bind's position.
         */
        @Override
        public void onBindViewHolder(@NonNull ShareViewHolder shareViewHolder, int position) {

            shareViewHolder.iconView.setImageResource(items.get(position).getIconRes());
            shareViewHolder.labelView.setText(items.get(position).getLabel());
            shareViewHolder.itemView.setOnClickListener(new ShareItemViewListener(this, shareViewHolder, position));
        }

        @NonNull
        @Override
        public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without a parent, so layout params on the item layout's root are not
            // applied.
            return new ShareViewHolder(View.inflate(context, R.layout.common_item_share_dialog, null));
        }

        /**
         * Copies into the adapter's own list, so later changes to newItems do not show, then
         * redraws every cell.
         */
        public void replaceItems(List<ShareItem> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        public interface ShareItemClickCallback {
            void onItemClick(int position, View view, ShareItem item);
        }
    }


    /**
     * Fields are private with getters only, so an item does not change after construction.
     */
    public static class ShareItem {

        @DrawableRes
        private int iconRes;
        private String label;
        private SharePlatform platform;

        public String getLabel() {
            return label;
        }

        public int getIconRes() {
            return iconRes;
        }

        public SharePlatform getPlatform() {
            return platform;
        }

        public ShareItem(@DrawableRes int iconRes, String label, SharePlatform platform) {
            this.iconRes = iconRes;
            this.label = label;
            this.platform = platform;
        }

        /**
         * Leaves iconRes 0 and both label and platform null.
         */
        public ShareItem() {

        }

    }

    /**
     * Receives the position in the list built by buildShareItems, the clicked view and its item.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(int position, View view, ShareItem item);
    }
}
