/*
 * Handles one further page of a teacher's courses for TeacherDetailPresenter. On success it
 * advances the shared page counter, appends the courses to the view and decides from the total
 * count whether more remain. On failure it only reports that loading finished.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Appends the next page of the teacher's courses; the page only advances when it arrived.
 */
class TeacherCourseObserver extends BJYNetObserver<ListResult<TeacherCourseBean>> {
    final TeacherDetailPresenter presenter;

    TeacherCourseObserver(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(ListResult<TeacherCourseBean> result) {
        List<TeacherCourseBean> list = result.getData();
        // The page counter goes up on every successful reply, even one with no courses.
        presenter.page++;
        presenter.mView.loadMoreCourse(list);
        // More remain only if this page was not empty and page*10 is below the total. For example,
        // with a total of 35, page 3 gives 30 < 35, so true; page 4 gives 40, so false.
        presenter.mView.loadFinish(list != null && !list.isEmpty() && presenter.page * 10 < result.getTotal_count());
    }

    @Override
    public void onFail(ApiException e) {
        // A failure passes true, so load-more is not ended by an error.
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
