/*
 * Consumes bus messages and keeps the home notice icon in step with unread state. Only
 * notice-change messages affect it; every other type is ignored.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.R;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class MainNoticeMessageConsumer implements Consumer<RxMessageBean> {
    final MainFragment fragment;

    MainNoticeMessageConsumer(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        if (rxMessageBean.getMessageType() == RxMessageBean.NOTICE_TYPE_CHANGE) {//新消息通知
            // Only the exact extras string "1" selects the new-message icon. Any other value,
            // including null, gives the plain icon.
            boolean isHaveNoReadMessage = "1".equals(rxMessageBean.getExtras());
            fragment.mNoticeImg.setImageResource(isHaveNoReadMessage ? R.drawable.main_news_new_icon : R.drawable.main_news_icon);
        }
    }
}
