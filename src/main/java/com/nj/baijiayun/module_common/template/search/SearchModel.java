/*
 * Data source contract: returns one page of results for a keyword; the presenter always asks for
 * page mPage + 1, starting at 1.
 */
package com.nj.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.BaseModel;
import com.nj.baijiayun.module_common.bean.ListItemResult;

public interface SearchModel<T> extends BaseModel {
    io.reactivex.Observable<ListItemResult<T>> getList(String keyword,int page);
}
