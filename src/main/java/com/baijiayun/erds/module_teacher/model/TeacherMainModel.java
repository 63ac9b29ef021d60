/*
 * Serves as the teacher main screen's model and fetches the teacher classify list through
 * TeacherApiService. TeacherMainPresenter hands a new instance of it to the ViewPager template as
 * its source of category entries.
 */
package com.baijiayun.erds.module_teacher.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.erds.module_teacher.config.TeacherApiService;
import com.baijiayun.erds.module_teacher.contract.TeacherContract;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class TeacherMainModel implements TeacherContract.ITeacherMainModel {
    @Override
    public Observable<ListResult<TeacherClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherClassify();
    }

    @Override
    public Observable<ListResult<TeacherInfoBean>> getTeacherList(int id, int page) {
        return null;
    }


}
