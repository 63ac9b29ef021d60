/*
 * Forwards a tap on a notice row to the adapter's item click listener, adding the category type
 * for that row's current position.
 */
package com.baijiayun.erds.module_public.adapter;

import android.view.View;

import com.baijiayun.erds.module_public.helper.NoticeHelper;

/**
 * A tap on a notice category row, handed on with the row's category type.
 */
class NoticeRowClickListener implements View.OnClickListener {
    private final NoticeAdapter adapter;
    private final NoticeAdapter.ViewHolder holder;

    NoticeRowClickListener(NoticeAdapter adapter, NoticeAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition is negative while the row has no adapter position, for example during
        // removal. The tap is then dropped instead of indexing NOTICE_TYPES with -1.
        if (adapter.onItemClickListener != null && position >= 0) {
            adapter.onItemClickListener.onItemClick(position, v, NoticeHelper.getNoticeType(position));
        }
    }
}
