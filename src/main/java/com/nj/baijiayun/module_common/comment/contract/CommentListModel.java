/*
 * Model side of the comment list: fetchComments returns one page of comments for a type and target
 * id as an Observable.
 */
package com.nj.baijiayun.module_common.comment.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.nj.baijiayun.module_common.bean.CommentsBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public interface CommentListModel extends BaseModel {

    Observable<ListItemResult < CommentsBean >> fetchComments(int type, String id, int pageIndex);
}
