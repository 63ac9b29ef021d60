package com.baijiayun.erds.module_teacher.config;

import com.baijiayun.erds.module_teacher.bean.AreaBean;
import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import e.b.n;

import j.b.b_2;
import j.b.c_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;

import java.util.Map;

/**
 * Endpoints for the teacher module. Every path is a constant in TeacherHttpUrlConfig.
 */
public interface TeacherApiService {

    @e_2(TeacherHttpUrlConfig.TEACHER_PROVINCE)
    n<ListResult<AreaBean>> getFilterInfo();

    @e_2(TeacherHttpUrlConfig.TEACHER_CLASSIFY)
    n<ListResult<TeacherClassifyBean>> getTeacherClassify();

    @d_2
    @l(TeacherHttpUrlConfig.TEACHER_LIST)
    n<ListResult<TeacherInfoBean>> getTeacherList(@c_2 Map<String,String> body);

    @d_2
    @l(TeacherHttpUrlConfig.TEACHER_DETAIL)
    n<BaseResult<TeacherDetailBean>> getTeacherDetail(@b_2("id")String id );

    /**
     * id, page and limit are sent under exactly those keys. Renaming a Java parameter does not
     * change the key.
     */
    @d_2
    @l(TeacherHttpUrlConfig.TEACHER_COURSE)
    n<ListResult<TeacherCourseBean>> getTeacherCourse(@b_2("id")String id, @b_2("page")int page, @b_2("limit")int limit);
}
