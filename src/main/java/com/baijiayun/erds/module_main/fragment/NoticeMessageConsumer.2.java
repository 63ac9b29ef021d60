package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.R;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class NoticeMessageConsumer implements Consumer<RxMessageBean> {
    final UserMainFragment userFragment;

    NoticeMessageConsumer(UserMainFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        // Matches MainNoticeMessageConsumer: type 3301 with extras "1" selects the unread icon,
        // and null extras give the plain icon.
        if (rxMessageBean.getMessageType() == 3301) {
            userFragment.mNoticeView.setImageResource("1".equals(rxMessageBean.getExtras()) ? R.drawable.main_news_new_icon : R.drawable.main_news_icon);
        }
    }
}
