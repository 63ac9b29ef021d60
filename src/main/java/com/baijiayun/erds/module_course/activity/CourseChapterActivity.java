/*
 * Shows a course's chapter list with a header holding the cover, the last-learned chapter and a
 * progress ring, and starts playback or download of a chosen chapter. processLogic reads course_id
 * from the intent and asks the presenter for chapter info, and dataSuccess fills the header and,
 * on a non-refresh load, appends the chapters. Clicks reach play, which checks login and the
 * item's course and play types before requesting a token. SuccessBjyToken then plays or downloads,
 * reloads the chapter info as a refresh, and sets RESULT_OK. The listeners are separate classes
 * constructed with this activity.
 */
package com.baijiayun.erds.module_course.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.adapter.CourseChapterAdapter;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;
import com.baijiayun.erds.module_course.helper.ICourseInfo;
import com.baijiayun.erds.module_course.helper.VideoPlayHelper;
import com.baijiayun.erds.module_course.mvp.contract.CourseChapterContract;
import com.baijiayun.erds.module_course.mvp.presenter.CourseChapterPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.UserSession;

@Route(path = "/course/chapter")
public class CourseChapterActivity extends BjyMvpActivity<CourseChapterContract.AbstractCourseChapterPresenter>
        implements CourseChapterContract.ICourseChapterView {

    private TopBarView topBarView;
    private CircleProgressView circleProgressView;
    private ImageView courseIv;
    private TextView chapterTipTv, titleTv;
    private RecyclerView mRecyclerView;
    private CourseChapterAdapter mAdapter;
    /**
     * Kept so that the reload after a token can request the same course again.
     */
    private String courseId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_chapter);

        circleProgressView = getViewById(R.id.circle_progress_view);
        courseIv = getViewById(R.id.iv_course);
        topBarView = getViewById(R.id.topbarview);
        chapterTipTv = getViewById(R.id.tv_chapter_tip);
        titleTv = getViewById(R.id.tv_title);

        mRecyclerView = getViewById(R.id.recyclerView);
        // A vertical, non-reversed list of chapters.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CourseChapterAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("course_id");
        mPresenter.getChapterInfo(courseId, false);
    }

    @Override
    protected void registerListener() {
        // Each listener receives this activity, so the cover, chapter and download clicks can
        // reach play and the stored fields.
        topBarView.setListener(new CourseChapterBackListener(this));
        courseIv.setOnClickListener(new CourseChapterTokenClickListener(this));
        mAdapter.setOnChildClickListener(new CourseChapterChildClickListener(this));
        mAdapter.setOnDownloadClickListener(new CourseChapterDownloadClickListener(this));

    }

    @Override
    protected CourseChapterContract.AbstractCourseChapterPresenter onCreatePresenter() {
        return new CourseChapterPresenter(this);
    }

    /**
     * Set from the last-learned chapter on every dataSuccess, so it changes on each refresh.
     */
    String chapterId;

    @Override
    public void dataSuccess(CourseChapterInfo datas, boolean isRefresh) {
        // The code dereferences last_learn without a check, so the response must include it.
        CourseChapterInfo.LastLearn lastLearn = datas.getLast_learn();
        GlideManager.getInstance().setCommonPhoto(courseIv, this, lastLearn.getCourse_cover());
        chapterId = lastLearn.getChapter_id();
        titleTv.setText(datas.getBasis_title());
        chapterTipTv.setText(getString(R.string.course_last_learn_format, lastLearn.getTitle()));

        // Float math keeps the fraction until the cast truncates; for example, 3 of 8 chapters
        // gives 300 / 8 = 37.5, which becomes 37.
        circleProgressView.setProgress((int) (datas.getFor_chapter_count() * 100f / datas.getChapter_count()));
        // Rows are appended only on the first load, so the refresh after a token updates the
        // header without adding duplicate chapters.
        if (!isRefresh)
            mAdapter.addItems(datas.getDetail());//章节
    }

    final void play(CourseChapterItemInfo itemInfo, boolean isDownload) {
        // The login check runs first; with no user, it opens the login route with isAgainLogin set
        // and requests nothing.
        if (UserSession.getInstance().getCurrentUser() == null) {
            // not logged in: open the login page
            com.alibaba.android.arouter.facade.Postcard arouter = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/public/LoginActivity");
            arouter.withBoolean("isAgainLogin", true);
            arouter.navigation();
            return;
        }
        // For course type 1, play types 3 and 1 stop here with a toast, which by its text says
        // replay is unsupported or the live session has not started. Every other combination goes
        // on to request a token.
        if (itemInfo.getCourse_type() == 1 && itemInfo.getPlay_type() == 3) {
            showToastMsg("该课程不支持回放");
            return;
        }
        if (itemInfo.getCourse_type() == 1 && itemInfo.getPlay_type() == 1) {
            showToastMsg("直播尚未开始");
            return;
        }
        // The item's id is sent as a string, and isDownload and itemInfo are carried through to
        // SuccessBjyToken.
        mPresenter.getBjyToken(String.valueOf(itemInfo.getId()), isDownload, itemInfo);
    }


    @Override
    public void SuccessBjyToken(BjyTokenData bjyToken, boolean isDownload, CourseChapterItemInfo itemInfo, ICourseInfo courseInfo) {
        if (isDownload) {
            VideoPlayHelper.download(this, bjyToken, itemInfo, courseInfo);
        } else {
            VideoPlayHelper.playVideo(bjyToken);
        }
        // Reloading with isRefresh true updates the progress and last-learned header while leaving
        // the list rows untouched.
        mPresenter.getChapterInfo(courseId, true);
        // The caller receives RESULT_OK once anything has been played or downloaded.
        setResult(Activity.RESULT_OK);
    }

}
