/*
 * Builds the teacher list screen's requests against TeacherApiService: the classify categories,
 * the area filters, and a filtered, paged teacher list. The list call turns its arguments into a
 * string map of request parameters, so every value travels as text, numbers included.
 */
package com.baijiayun.erds.module_teacher.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_teacher.bean.AreaBean;
import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.erds.module_teacher.config.TeacherApiService;
import com.baijiayun.erds.module_teacher.contract.TeacherListContract;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TeacherListModel implements TeacherListContract.ITeacherListModel {
    @Override
    public Observable<ListResult<TeacherClassifyBean>> getClassifyInfo() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherClassify();
    }

    @Override
    public Observable<ListResult<AreaBean>> getFilterInfo() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getFilterInfo();
    }

    @Override
    public Observable<ListResult<TeacherInfoBean>> getTeacherList(int page, int tag, int distinct) {
        Map<String, String> params = new HashMap<>();
        // Key names go out exactly as written here, so tag is sent as teacher_classfiy and
        // distinct as province_id.
        params.put("teacher_classfiy", String.valueOf(tag));
        params.put("page", String.valueOf(page));
        params.put("province_id", String.valueOf(distinct));
        // Page size is fixed at 10 and is_pc is always 1; for example, page 2, tag 3 and distinct
        // 0 give teacher_classfiy=3, page=2, province_id=0, limit=10, is_pc=1.
        params.put("limit", String.valueOf(10));
        params.put("is_pc", "1");
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherList(params);
    }
}
