/*
 * Checks a submitted comment before sending it with its rating to the order-info presenter.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;
import com.nj.baijiayun.module_common.widget.CommentDialog;

class OrderInfoCommentListener implements CommentDialog.OnCommentSubmitListener {
    final OrderInfoActivity activity;

    OrderInfoCommentListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentSubmit(String commentInfo, int rateNumber) {
        // Empty comment text stops here with a toast asking for content, so postComment is never
        // called with blank text.
        if (StringUtils.isEmpty(commentInfo)) {
            activity.showToastMsg("请输入评价内容！");
            return;
        }
        ((OrderInfoPresenter) activity.mPresenter).postComment(commentInfo, rateNumber);
    }
}
