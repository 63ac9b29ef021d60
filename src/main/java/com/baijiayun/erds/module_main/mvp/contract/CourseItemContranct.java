/*
 * Declares the course tab's view, model and presenter. The model returns four Observables: course
 * classes, teachers and course options, which are the filter sources zipped into one drop-down,
 * and the paged course list queried with a string map. The presenter loads the filter sources once
 * and then requests course pages. Results reach the view as list data, a filter menu and a
 * load-more flag.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.baijiayun.erds.module_main.bean.CourseFilterResult;
import com.baijiayun.erds.module_main.bean.CourseFilterSource;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.baijiayun.erds.module_main.bean.TeacherBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Course tab: filter sources loaded once, then pages of courses for the chosen filter.
 */
public interface CourseItemContranct {
    interface CourseItemView extends MultiStateView {
        /**
         * isFirst is true when no page has loaded yet. That page replaces the list, and later
         * pages are appended.
         */
        void SuccessData(List<CourseItemListData> listData, boolean isFirst);

        /**
         * Called once, after the zipped filter sources all arrive. Until then, retry() can ask for
         * them again.
         */
        void initFilterDropView(CourseFilterSource filterSource);

        /** true while more pages can be loaded. */
        void isLoadData(boolean isLoad);
    }

    interface CourseItemModel extends BaseModel {
        Observable<BaseResult<List<CourseClassifyData>>> getCourseClassify();

        Observable<BaseResult<List<TeacherBean>>> getTeacherList();

        Observable<BaseResult<CourseOptBean>> getCourseOpt();

        /**
         * params go to the course list call as its query fields. Course search uses the same call
         * with keywords and page.
         */
        Observable<ListItemResult<CourseItemListData>> getItemData(Map<String, String> params);
    }

    abstract class CourseItemPresenter extends BasePresenter<CourseItemView, CourseItemModel> {
        public abstract void getFilterInfo();

        public abstract void getItemData(boolean isRefresh, boolean showLoading);

        public abstract void getItemData(String courseType, String sortType, String teacherId, String freeType,
                                         String orderBy, String product, String ticketId, int type);

        /**
         * Repeats whichever load has not finished, such as the filter sources when the zipped
         * request failed.
         */
        public abstract void retry();

        public abstract void getItemData(int type);

        public abstract void getItemData(CourseFilterResult result);
    }
}
