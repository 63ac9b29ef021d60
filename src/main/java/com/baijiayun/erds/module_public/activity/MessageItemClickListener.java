/*
 * Listens for item clicks on a list of MessageBean rows in the message notification screen. It
 * holds that screen in a field set once at construction.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_public.bean.MessageBean;

class MessageItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<MessageBean> {
    final MessageNotifyActivity activity;

    MessageItemClickListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(int position, View view, MessageBean item) {
    }


}
