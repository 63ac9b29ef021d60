/*
 * Presenter contract for the comment list: requestComments sets the target and type, and loadPage
 * fetches a page, restarting from the first when refresh is true.
 */
package com.nj.baijiayun.module_common.comment.contract;

import com.baijiayun.basic.mvp.BasePresenter;

public abstract class CommentPresenter extends BasePresenter<CommentView, CommentListModel>{

      public abstract void requestComments(String basisId, int type);

   public abstract void loadPage(boolean refresh);
}
