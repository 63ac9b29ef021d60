/*
 * Network-backed CommentListModel that sends each page request through the ShareApiService
 * obtained from the shared HttpManager.
 */
package com.nj.baijiayun.module_common.comment.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.nj.baijiayun.module_common.api.ShareApiService;
import com.nj.baijiayun.module_common.bean.CommentsBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.comment.contract.CommentListModel;

import io.reactivex.Observable;

public class CommentListHttpModel implements CommentListModel {

    @Override
    public Observable< ListItemResult< CommentsBean >> fetchComments(int type, String id, int pageIndex) {
        // The interface takes type before id, while getAllComments wants course id, type, page, so
        // the arguments are swapped here.
        return HttpManager.getInstance().getService(ShareApiService.class).getAllComments(id,type,pageIndex);

    }
}
