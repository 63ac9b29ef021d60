/*
 * Connects the teacher main screen to the shared ViewPager template: the base presenter receives
 * the view, and getViewPagerModel supplies a TeacherMainModel that fetches the classify entries.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.contract.TeacherContract;
import com.baijiayun.erds.module_teacher.model.TeacherMainModel;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;

public class TeacherMainPresenter extends TeacherContract.ITeacherMainPresenter {


    public TeacherMainPresenter(ViewPagerView<TeacherClassifyBean> view) {
        super(view);
    }

    @Override
    public ViewPagerModel<TeacherClassifyBean, ListResult<TeacherClassifyBean>> getViewPagerModel() {
        // A fresh model is created on each call; TeacherMainModel has no fields, so repeated calls
        // behave the same.
        return new TeacherMainModel();
    }
}
