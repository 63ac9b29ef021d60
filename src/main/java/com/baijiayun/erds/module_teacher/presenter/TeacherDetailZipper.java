/*
 * Merges a teacher's course page into the teacher's detail result when the two requests are
 * zipped. It returns the same detail result object it was given, with the course list and total
 * count set on its data bean, rather than building a new result.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

/**
 * 拼接TeacherDetailBean和TeacherCourseBean
 */
class TeacherDetailZipper implements io.reactivex.functions.BiFunction<BaseResult<TeacherDetailBean>, ListResult<TeacherCourseBean>, BaseResult<TeacherDetailBean>> {

        final TeacherDetailPresenter presenter;
        TeacherDetailZipper(TeacherDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public BaseResult<TeacherDetailBean> apply(BaseResult<TeacherDetailBean> detailResult, ListResult<TeacherCourseBean> courseResult) throws Exception {
            // The detail result's data must be non-null here; otherwise this throws, and zip
            // passes the exception downstream as an error.
            detailResult.getData().setTeacherCourses(courseResult.getData());
            detailResult.getData().setTotalCount(courseResult.getTotal_count());

            return detailResult;
        }
}
