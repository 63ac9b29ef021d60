/*
 * Converts one order-by option into a filter item made of its display name and its order_by value,
 * used for the sort row.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

class OrderByFilterMapper implements io.reactivex.functions.Function<CourseOptBean.OrderByListBean, CourseFilterItem> {

    final FilterSourceZipper zipper;

    OrderByFilterMapper(FilterSourceZipper zipper) {
        this.zipper = zipper;
    }

    @Override
    public CourseFilterItem apply(CourseOptBean.OrderByListBean orderByListBean) {
        return new CourseFilterItem(orderByListBean.getName(), orderByListBean.getOrder_by());
    }
}
