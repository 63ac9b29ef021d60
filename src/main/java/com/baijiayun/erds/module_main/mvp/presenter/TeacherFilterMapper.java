/*
 * Converts one teacher into a filter item made of the teacher's name and teacher_id.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.TeacherBean;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

class TeacherFilterMapper implements io.reactivex.functions.Function<TeacherBean, CourseFilterItem> {
    final FilterSourceZipper presenter;

    TeacherFilterMapper(FilterSourceZipper zipper) {
        this.presenter = zipper;
    }

    @Override
    public CourseFilterItem apply(TeacherBean teacherBean) throws Exception {
        return new CourseFilterItem(teacherBean.getName(), teacherBean.getTeacher_id());
    }
}
