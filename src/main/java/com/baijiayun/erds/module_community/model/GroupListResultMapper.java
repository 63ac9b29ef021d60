/*
 * Turns the all-groups response into a list of GroupInfoBean, or fails the stream on a bad status.
 * The groups sit two levels down, under data.group_list.list, and Gson deserializes each array
 * element.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class GroupListResultMapper implements Function<BaseResult<JsonObject>, List<GroupInfoBean>> {
    final GroupListModel model;

    GroupListResultMapper(GroupListModel aGroupListModel) {
        model = aGroupListModel;
    }

    @Override
    public List<GroupInfoBean> apply(BaseResult<JsonObject> aJsonObjectBaseResult) throws Exception {
        // Any status other than 200 becomes an ApiException carrying the server's code and
        // message, so the Observable errors instead of emitting a list.
        if (aJsonObjectBaseResult.getStatus() != 200) {
            throw new ApiException(aJsonObjectBaseResult.getStatus(), aJsonObjectBaseResult.getMsg());
        }
        List<GroupInfoBean> _List = new ArrayList<>();
        JsonObject _JsonObject = aJsonObjectBaseResult.getData();
        // A missing group_list key, or a missing list key inside it, is not an error; the method
        // then returns an empty list.
        if (_JsonObject.has("group_list")) {
            // Here group_list must be an object that holds list, and getAsJsonObject throws if it
            // is an array. In the hot-group response, by contrast, group_list is itself the array.
            JsonObject _GroupListJsonObject = _JsonObject.get("group_list").getAsJsonObject();
            if (_GroupListJsonObject.has("list")) {
                JsonArray _JsonArray = _GroupListJsonObject.get("list").getAsJsonArray();
                // One Gson instance is reused for every element, and an empty array yields an
                // empty list.
                Gson gson = new Gson();
                for (JsonElement dataBean : _JsonArray) {
                    GroupInfoBean _Gson = gson.fromJson(dataBean, GroupInfoBean.class);
                    _List.add(_Gson);
                }
            }
        }
        return _List;
    }
}
