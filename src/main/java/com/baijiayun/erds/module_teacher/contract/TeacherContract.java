/*
 * MVP contract for the teacher main screen, built on the common view-pager templates with category
 * nodes as the page items. The model adds a paged teacher-list query, and the presenter only
 * forwards its view to the template base.
 */
package com.baijiayun.erds.module_teacher.contract;

import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerModel;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerPresenter;
import com.nj.baijiayun.module_common.template.viewpager.ViewPagerView;

import io.reactivex.Observable;

public interface TeacherContract {

    interface ITeacherMainModel extends ViewPagerModel<TeacherClassifyBean, ListResult<TeacherClassifyBean>> {
        /**
         * Takes only page and limit, unlike the list contract's variant, which also filters by pid
         * and pcid.
         */
        Observable<ListResult<TeacherInfoBean>> getTeacherList(int page, int limit);

    }

    interface ITeacherMainView extends ViewPagerView<TeacherClassifyBean>{
    }

    abstract class ITeacherMainPresenter extends ViewPagerPresenter<TeacherClassifyBean,ListResult<TeacherClassifyBean>>{

        public ITeacherMainPresenter(ViewPagerView<TeacherClassifyBean> view) {
            super(view);
        }
    }
}
