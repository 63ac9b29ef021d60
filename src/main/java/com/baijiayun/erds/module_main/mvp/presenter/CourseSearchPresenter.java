/*
 * Search presenter for course results that leaves the search flow to DefaultSearchPresenter and
 * only supplies the model it queries.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.baijiayun.erds.module_main.mvp.module.CourseSearchModel;
import com.nj.baijiayun.module_common.template.search.DefaultSearchPresenter;
import com.nj.baijiayun.module_common.template.search.SearchModel;
import com.nj.baijiayun.module_common.template.search.SearchView;

public class CourseSearchPresenter extends DefaultSearchPresenter<CourseItemListData> {
    public CourseSearchPresenter(SearchView view) {
        super(view);
    }

    @Override
    protected SearchModel<CourseItemListData> getSearchModel() {
        // Builds a new CourseSearchModel on every call rather than caching one.
        return new CourseSearchModel();
    }

}
