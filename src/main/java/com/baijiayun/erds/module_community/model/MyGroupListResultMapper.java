/*
 * Unwraps the user's group list response into a plain list. When the code is not 200, it raises
 * ApiException with the server's code and message.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class MyGroupListResultMapper implements Function<ListItemResult<GroupInfoBean>, List<GroupInfoBean>> {
    final GroupListModel model;

    MyGroupListResultMapper(GroupListModel aGroupListModel) {
        model = aGroupListModel;
    }

    @Override
    public List<GroupInfoBean> apply(ListItemResult<GroupInfoBean> aJsonObjectBaseResult) throws Exception {
        if (aJsonObjectBaseResult.getCode() != 200) {
            throw new ApiException(aJsonObjectBaseResult.getCode(), aJsonObjectBaseResult.getMsg());
        }
        // The items are copied into a new ArrayList that is separate from the result object. If
        // getList() returns null, this constructor throws, which also errors the stream.
        return new ArrayList<>(aJsonObjectBaseResult.getList());
    }
}
