/*
 * Drives a filterable, paged course list. getFilterInfo zips three model requests through
 * FilterSourceZipper into one CourseFilterSource and delivers it to CourseFilterObserver on the
 * main thread; the zipper calls back into changeToFilter to build each row. Every list request
 * ends in the private getItemData(CourseFilterResult, ...), which stores the selection in mResult,
 * sets the page and sends the params map to the model through HttpManager with a
 * CourseItemDataObserver. mPage and initFinish are package-visible, so other classes in this
 * package can read or change them.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.baijiayun.erds.module_main.bean.CourseFilterResult;
import com.baijiayun.erds.module_main.bean.CourseFilterSource;
import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.baijiayun.erds.module_main.bean.TeacherBean;
import com.baijiayun.erds.module_main.mvp.contract.CourseItemContranct;
import com.baijiayun.erds.module_main.mvp.module.CourseItemModel;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.CourseFilterItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseMainPresenter extends CourseItemContranct.CourseItemPresenter {

    /**
     * Index of the last loaded page. A request asks for mPage + 1, and a refresh first resets this
     * to 0, so it asks for page 1. Because it starts at 1, a first call that is not a refresh asks
     * for page 2.
     */
    int mPage = 1;
    /**
     * filter 数据源是否加载完成
     */
    boolean initFinish = false;
    /**
     * Current filter selection. getItemData(boolean, boolean) reuses it, getItemData(int) edits it
     * in place, and any refresh replaces it with the result passed in.
     */
    private CourseFilterResult mResult = CourseFilterResult.defaultResult(3);
    private io.reactivex.functions.Function3<BaseResult<List<CourseClassifyData>>,
            BaseResult<List<TeacherBean>>,
            BaseResult<CourseOptBean>,
            CourseFilterSource> filterZipper = new FilterSourceZipper(this);

    public CourseMainPresenter(CourseItemContranct.CourseItemView mView) {
        this.mView = mView;
        mModel = new CourseItemModel();
    }

    /**
     * Maps each element in order. An element whose mapping throws is logged and dropped, so the
     * output can be shorter than the input. A null originFilter throws in the loop.
     */
    final <F> List<CourseFilterItem> changeToFilter(List<F> originFilter, io.reactivex.functions.Function<F, CourseFilterItem> mapper) {
        List<CourseFilterItem> targetFilter = new ArrayList<>();
        for (F item : originFilter) {
            try {
                targetFilter.add(mapper.apply(item));
            } catch (Exception e) {
                AppLogger.error("the originFilter can not be change to " + CourseFilterItem.class.getCanonicalName());
            }
        }
        return targetFilter;
    }

    @Override
    public void getFilterInfo() {
        if (initFinish) return;
        // zip emits only after all three requests have each produced a value; an error in any one
        // of them fails the whole combination.
        Observable.zip(
                ((CourseItemContranct.CourseItemModel) mModel).getCourseClassify(),
                ((CourseItemContranct.CourseItemModel) mModel).getTeacherList(),
                ((CourseItemContranct.CourseItemModel) mModel).getCourseOpt(),
                filterZipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseFilterObserver(this));
    }

    @Override
    public void getItemData(boolean isRefresh, boolean showLoading) {
        getItemData(mResult, isRefresh, showLoading);
    }

    @Override
    public void getItemData(String courseType, String sortType, String teacherId, String freeType, String orderBy,
                            String product, String ticketId, int type) {
    }

    @Override
    public void retry() {
        // Reloads the filter source only if it never finished, then refreshes the list from page 1
        // with the loading indicator shown.
        if (!initFinish) getFilterInfo();
        getItemData(true, true);
    }

    @Override
    public void getItemData(int type) {
        // 替换第二个筛选条件
        List<Integer> filter = mResult.getFilter();
        // Index 1 is an int, so remove drops the element at position 1, not a matching Integer,
        // and type then goes into that slot: with type 7, [4, 2, 9] becomes [4, 7, 9]. The list
        // needs at least two entries.
        filter.remove(1);
        filter.add(1, type);

        getItemData(mResult, true, true);
    }

    @Override
    public void getItemData(CourseFilterResult result) {
        getItemData(result, true, true);
    }

    private void getItemData(CourseFilterResult result, boolean isRefresh, boolean showLoading) {

        if (isRefresh) {
            mPage = 0;
        }
        mResult = result;
        Map<String, String> requestMap = result.getParamsMap();
        // After a refresh mPage is 0, so page is "1"; with mPage 2 it is "3".
        requestMap.put("page", String.valueOf(mPage + 1));
        getItemData(requestMap, showLoading);
    }

    private void getItemData(Map<String, String> map, boolean showLoading) {
        HttpManager.getInstance().commonRequest(((CourseItemContranct.CourseItemModel) mModel).getItemData(map),
                new CourseItemDataObserver(this, showLoading));
    }


}
