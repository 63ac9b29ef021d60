/*
 * Combines the classify list and the area list, which are fetched in parallel, into one BaseResult
 * holding a TeacherFilterBean. This lets the list screen receive both filter sources through a
 * single observer.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.erds.module_teacher.bean.AreaBean;
import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherFilterBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

class TeacherFilterZipper implements io.reactivex.functions.BiFunction<ListResult<TeacherClassifyBean>,ListResult<AreaBean>,BaseResult<TeacherFilterBean>> {

        final TeacherListPresenter presenter;
        TeacherFilterZipper(TeacherListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public BaseResult<TeacherFilterBean> apply(ListResult<TeacherClassifyBean> classifyResult, ListResult<AreaBean> areaResult) throws Exception {
            BaseResult<TeacherFilterBean> baseResult = new BaseResult<>();
            // Status reports the first non-200 code: when classify returned 200, the area code is
            // used, otherwise classify's own code. For example, classify 200 with area 500 gives
            // 500, and classify 401 gives 401 whatever area returned.
            baseResult.setStatus(classifyResult.getCode() == 200? areaResult.getCode(): classifyResult.getCode());

            TeacherFilterBean filterBean = new TeacherFilterBean();
            // Both lists are copied through as returned, even when the status is not 200.
            filterBean.setClassifyList(classifyResult.getList());
            filterBean.setFilterList(areaResult.getList());

            baseResult.setData(filterBean);
            return baseResult;
        }

}
