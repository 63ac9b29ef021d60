/*
 * RxBus consumer that MainActivity registers: a NOTICE_UPDATE message makes the activity's
 * presenter reload notice info, and every other message type is ignored.
 */
package com.baijiayun.erds.module_main.ui;

import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class MessageRxSubscriber implements Consumer<RxMessageBean> {

  final MainActivity activity;

  MessageRxSubscriber(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(RxMessageBean rxMessageBean) throws Exception {
    if (rxMessageBean.getMessageType() == RxMessageBean.NOTICE_UPDATE) {
      activity.mPresenter.getNoticeInfo();
    }
  }
}
