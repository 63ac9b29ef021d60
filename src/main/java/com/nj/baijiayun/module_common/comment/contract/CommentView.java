/*
 * Screen side of the comment list: it receives a page of comments with its refresh flag, is told
 * whether more pages remain, and has the MultiStateView states.
 */
package com.nj.baijiayun.module_common.comment.contract;

import com.baijiayun.basic.mvp.MultiStateView;
import com.nj.baijiayun.module_common.bean.CommentsBean;

import java.util.List;

public interface CommentView extends MultiStateView {

    void dataSuccess(List<CommentsBean> data, boolean isRefresh);

    void loadFinish(boolean hasMore);

}
