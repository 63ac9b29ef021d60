/*
 * RxBus consumer that switches UserMainFragment's notice icon between the new and plain versions
 * when a notice-change message arrives; other message types are ignored.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.R;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class NoticeMessageConsumer implements Consumer<RxMessageBean> {
    final UserMainFragment userFragment;

    NoticeMessageConsumer(UserMainFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void accept(RxMessageBean bean) throws Exception {
        if (bean.getMessageType() == RxMessageBean.NOTICE_TYPE_CHANGE) {
            // Only an extras value of exactly "1" selects the new-notice icon; any other value,
            // null included, shows the plain one.
            boolean hava = "1".equals(bean.getExtras());
            userFragment.mNoticeView.setImageResource(hava ? R.drawable.common_notice_new : R.drawable.common_notice);
        }
    }
}
