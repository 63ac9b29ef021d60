/*
 * Converts the hot-group response into a ListResult of GroupInfoBean. Unlike the group-list
 * mapper, it never throws on a bad status. It copies the message and status code into the result
 * and leaves the caller to check them.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class HotGroupResultMapper implements Function<BaseResult<JsonObject>, ListResult<GroupInfoBean>> {
    final CommunityMainModel model;

    HotGroupResultMapper(CommunityMainModel aCommunityMainModel) {
        model = aCommunityMainModel;
    }

    @Override
    public ListResult<GroupInfoBean> apply(BaseResult<JsonObject> result) throws Exception {
        ListResult<GroupInfoBean> _ListResult = new ListResult<>();
        _ListResult.setMsg(result.getMsg());
        _ListResult.setCode(result.getStatus());
        JsonObject _Data = result.getData();
        List<GroupInfoBean> _List = new ArrayList<>();
        // Here group_list is read as an array sitting directly under data. When the key is absent,
        // setData is never called, so the result's data keeps its default value instead of
        // becoming an empty list.
        if (_Data.has("group_list")) {
            JsonArray _JsonArray = _Data.get("group_list").getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement dataBean : _JsonArray) {
                GroupInfoBean _Gson = gson.fromJson(dataBean, GroupInfoBean.class);
                _List.add(_Gson);
            }
            // Data is set only after the loop. An empty array therefore gives an empty list rather
            // than no data.
            _ListResult.setData(_List);
        }
        return _ListResult;
    }
}
