/*
 * Converts one course-type option into a filter item made of its display name and its course_type
 * value.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

class CourseTypeFilterMapper implements io.reactivex.functions.Function<CourseOptBean.CourseTypeListBean, CourseFilterItem> {
    final FilterSourceZipper zipper;

    CourseTypeFilterMapper(FilterSourceZipper zipper) {
        this.zipper = zipper;
    }

    @Override
    public CourseFilterItem apply(CourseOptBean.CourseTypeListBean courseTypeListBean) throws Exception {
        // The zipper reference is stored but not used by this mapping.
        return new CourseFilterItem(courseTypeListBean.getName(), courseTypeListBean.getCourse_type());
    }
}
