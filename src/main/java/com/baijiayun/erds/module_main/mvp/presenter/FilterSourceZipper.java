/*
 * Combines the three filter-source responses into one CourseFilterSource. Classify data is copied
 * as it is, the order-by list becomes the sort row, and the course-type, teacher and free-type
 * lists become the filter rows. Each list is converted through the presenter's changeToFilter with
 * its own mapper, so an entry that fails to map is dropped.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.baijiayun.erds.module_main.bean.CourseFilterSource;
import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.baijiayun.erds.module_main.bean.TeacherBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

import java.util.ArrayList;
import java.util.List;

class FilterSourceZipper implements io.reactivex.functions.Function3<BaseResult<List<CourseClassifyData>>, BaseResult<List<TeacherBean>>, BaseResult<CourseOptBean>, CourseFilterSource> {
    final CourseMainPresenter presenter;

    FilterSourceZipper(CourseMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CourseFilterSource apply(BaseResult<List<CourseClassifyData>> courseClassify, BaseResult<List<TeacherBean>> teacher, BaseResult<CourseOptBean> courseOpt) throws Exception {
        CourseFilterSource source = new CourseFilterSource();
        source.setClassify(courseClassify.getData());
        // The payload must be non-null, since its lists are read directly. A null payload throws
        // here, and zip reports that as an error.
        CourseOptBean data = courseOpt.getData();
        List<CourseFilterItem> sort = presenter.changeToFilter(data.getOrderByList(), new OrderByFilterMapper(this));
        source.setSort(sort);

        // Insertion order fixes each row's index: 0 is course type, 1 is teacher and 2 is free
        // type.
        List<List<CourseFilterItem>> filter = new ArrayList<>();
        filter.add(presenter.changeToFilter(data.getCourseTypeList(), new CourseTypeFilterMapper(this)));
        filter.add(presenter.changeToFilter(teacher.getData(), new TeacherFilterMapper(this)));
        filter.add(presenter.changeToFilter(data.getFreeTypeList(), new FreeTypeFilterMapper(this)));
        source.setFilter(filter);
        return source;
    }
}
