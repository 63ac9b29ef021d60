package com.baijiayun.erds.module_public.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.erds.module_public.adapter.NoticeAdapter;
import com.baijiayun.erds.module_public.helper.NoticeHelper;

/**
 * Opens MessageNotifyActivity for a tapped notice row, passing the row's title and its type code
 * as extras.
 */
class NoticeItemClickListener implements NoticeAdapter.OnItemClickListener {

    final NoticeActivity activity;
    NoticeItemClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view, int type) {
        // type 0 opens no detail page
        if (type != 0) {
            Intent intent = new Intent(activity, MessageNotifyActivity.class);
            // The title is looked up by row position, so NoticeHelper's titles must follow the
            // same order as the adapter's rows.
            intent.putExtra("title", NoticeHelper.getNoticeTitle(activity, position));
            intent.putExtra("type", type);
            activity.startActivity(intent);
        }
    }
}
