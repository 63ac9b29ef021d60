/*
 * Converts one free-type option into a filter item made of its display name and its free_type
 * value.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

class FreeTypeFilterMapper implements io.reactivex.functions.Function<CourseOptBean.FreeTypeListBean, CourseFilterItem> {
    final FilterSourceZipper zipper;

    FreeTypeFilterMapper(FilterSourceZipper zipper) {
        this.zipper = zipper;
    }

    @Override
    public CourseFilterItem apply(CourseOptBean.FreeTypeListBean freeTypeListBean) throws Exception {
        return new CourseFilterItem(freeTypeListBean.getName(), freeTypeListBean.getFree_type());
    }
}
