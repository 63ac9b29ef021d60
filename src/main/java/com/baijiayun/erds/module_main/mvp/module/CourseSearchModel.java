/*
 * Adapts the course list API to the shared search template. Each call builds a fresh map holding
 * only keywords and page, so no course tab filter is carried into a search.
 */
package com.baijiayun.erds.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.api.MainApiService;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.search.SearchModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Same course list call as the course tab, filtered by keyword instead of the drop-down filters.
 */
public class CourseSearchModel implements SearchModel<CourseItemListData> {
    @Override
    public Observable<ListItemResult<CourseItemListData>> getList(String keyword, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keyword);
        // The page number is sent as a decimal string, so 2 becomes "2", because the map holds
        // only strings.
        params.put("page", String.valueOf(page));
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(params);
    }
}
