/*
 * Drives comment paging. requestComments stores the course id and type, then loads the first page,
 * and later loadPage calls reuse them. requestComments must therefore come first, or the request
 * goes out with a null id and type 0.
 */
package com.nj.baijiayun.module_common.comment.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.nj.baijiayun.module_common.comment.contract.CommentPresenter;
import com.nj.baijiayun.module_common.comment.contract.CommentView;
import com.nj.baijiayun.module_common.comment.model.CommentListHttpModel;

public class CommentPresenterImpl extends CommentPresenter {
    /**
     * Requests ask for pageIndex + 1; a refresh resets it to 0, so page 1 is fetched.
     */
    int pageIndex = 0;

    private String courseId;
    private int type;

    public CommentPresenterImpl(CommentView mView) {
        this.mView = mView;
        mModel = new CommentListHttpModel();
    }


    @Override
    public void requestComments(String id, int type) {
        this.courseId=id;
        this.type=type;
        loadPage(true);
    }

    @Override
    public void loadPage(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
        }
       int targetPage = pageIndex + 1;
        HttpManager.getInstance().commonRequest(mModel.fetchComments(type,courseId,targetPage),
                new CommentListObserver(this, refresh));
    }

}
