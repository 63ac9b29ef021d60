/*
 * Runs the detail screen for one course on top of a shared detail template. processLogic reads the
 * course id from the intent and asks the presenter to load it. The presenter then calls back the
 * show methods, which fill the header, prices, stock, coupons, the buy button's label and enabled
 * state, and the bottom tabs. Event-bus messages for a successful order and for a login, and taps
 * on the buy button, are all passed back to the presenter. The courseId and mCourseType fields
 * hold the state those callbacks share.
 */
package com.baijiayun.erds.module_course.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.fragment.WebViewFragment;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_course.R;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.fragment.CourseOutFragment;
import com.baijiayun.erds.module_course.fragment.CourseRelativeFragment;
import com.baijiayun.erds.module_course.helper.VideoPlayHelper;
import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;
import com.baijiayun.erds.module_course.mvp.presenter.CourseInfoPresenter;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.comment.fragment.CommentFragment;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.template.shopdetail.DetailActivity;
import com.nj.baijiayun.module_common.template.shopdetail.PriceLayout;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/info")
public class CourseInfoActivity extends DetailActivity<CourseInfoContract.CourseInfoPresenter>
        implements CourseInfoContract.CourseInfoView {

    /**
     * Intent extra key for the course id, always a String. CourseFaceItemClickListener and
     * SubjectItemClickListener write it, and processLogic reads it.
     */
    public static final String EXTRA_COURSE_ID = "course_id";

    /**
     * Package-visible so CourseInfoLoginListener can reload the same course after a login. Every
     * comment tab is also built from this value.
     */
    String courseId;

    private ImageView mCourseImg;
    private TextView mTitleTxt;
    private TextView mSubTitleTxt;

    private PriceLayout mPriceLayout;

    private TextView mStoreNumTxt;
    private TextView mStoreDescTxt;

    private TextView mDescTxt;
    private TextView mSubDescTxt;


    private MessageDialog commonTipDialog;

    /**
     * Bottom purchase label from the base class. Each show...Button method rewrites its text and
     * enabled flag, and taps on it reach the presenter through CourseInfoBuyClickListener.
     */
    private TextView isbuy_tv;

    /**
     * Set by the presenter through setCourseType. It starts at 0, and it is read only by
     * shouldShowSalesLayout.
     */
    private int mCourseType = 0;

    @Override
    protected int getTitleRes() {
        return R.string.course_course_detail;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.course_layout_course_info_top;
    }

    /**
     * Binds the header views. registerListener later sets a click listener on isbuy_tv, so this
     * binding has to happen before that call.
     */
    @Override
    protected void initTopLayout() {
        isbuy_tv = getBottomBuyTextView();
        mTitleTxt = findViewById(R.id.tv_title);
        mSubTitleTxt = getViewById(R.id.subtitle_txt);
        mCourseImg = getViewById(R.id.iv_course);
        mPriceLayout = getViewById(R.id.price_layout);
        mStoreNumTxt = getViewById(R.id.store_count_txt);
        mStoreDescTxt = getViewById(R.id.store_desc_txt);
        // A colour state list lets the stock number change colour when showCourseStoreNum turns
        // its enabled flag on or off.
        mStoreNumTxt.setTextColor(getResources().getColorStateList(R.color.common_store_selector));
        mDescTxt = getViewById(R.id.desc_txt);
        mSubDescTxt = getViewById(R.id.sub_desc_txt);
    }

    @Override
    protected CourseInfoPresenter onCreatePresenter() {
        return new CourseInfoPresenter(this);
    }

    @Override
    protected void onJoinGroup(int groupId) {
        mPresenter.joinGroup(groupId);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // If the extra is missing, courseId stays null and that null is what the presenter is
        // asked to load.
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        mPresenter.getCourseInfo(courseId);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Order messages go to CourseInfoOrderListener, which acts only on BUY_SUCCESS.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new CourseInfoOrderListener(this));

        // Login messages go to CourseInfoLoginListener, which reloads this course for one login
        // type.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new CourseInfoLoginListener(this));
        isbuy_tv.setOnClickListener(new CourseInfoBuyClickListener(this));
    }

    //显示课程视图
    @Override
    public void showCommonCourseInfo(CourseInfoBean.InfoBean mInfoBean) {
        GlideManager.getInstance().setCommonPhoto(mCourseImg, this, mInfoBean.getCourse_cover());
        mTitleTxt.setText(mInfoBean.getTitle());
    }

    @Override
    public void setCourseType(int type) {
        this.mCourseType = type;
    }

    @Override
    protected boolean shouldShowSalesLayout() {
        // For example, type 7 gives false, while any other value, including the default 0, gives
        // true.
        return mCourseType != 7;
    }


    @Override
    public boolean canRepeatBuy() {
        return false;
    }

    //显示已报名按钮
    @Override
    public void showRegisteredButton() {
        isbuy_tv.setText(R.string.course_has_sign_in);
        // Disabled, so further taps never reach handleBuyClick.
        isbuy_tv.setEnabled(false);
    }

    @Override
    public void SuccessBjyToken(BjyTokenData bjyTokenData) {
        // The token data is passed straight to VideoPlayHelper, with nothing else updated on this
        // screen.
        VideoPlayHelper.playVideo(bjyTokenData);

    }

    @Override
    public void showStudyButton() {
        isbuy_tv.setText(R.string.course_study_now);
        isbuy_tv.setEnabled(true);
    }

    //显示副标题
    @Override
    public void showSubTitle(String subtitle) {
        mSubTitleTxt.setVisibility(View.VISIBLE);
        mSubTitleTxt.setText(subtitle);
    }

    //显示公开课描述视图
    @Override
    public void showPublicDescView(String address, int groupNum) {
        // The address and group count fill the two placeholders of course_public_desc, in that
        // order.
        mDescTxt.setText(getString(R.string.course_public_desc, address, groupNum));
    }


    @Override
    public void showFaceDescView(String address, String desc) {
        // Face courses use both description lines, and only this method makes the second line
        // visible.
        mDescTxt.setText(getString(R.string.course_face_address, address));
        mSubDescTxt.setText(getString(R.string.course_face_time, desc));
        mSubDescTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecordDescView(int group_id, int pc, int mobile) {
        // The three ints fill course_record_desc in the order group, pc, mobile.
        mDescTxt.setText(getString(R.string.course_record_desc, group_id, pc, mobile));
    }

    @Override
    public void showLiveDescView(String teacher_name, int time, int num) {
        mDescTxt.setText(getString(R.string.course_live_desc, teacher_name, time, num));
    }

    //显示课程库存数量
    @Override
    public void showCourseStoreNum(int storeNum) {
        mStoreNumTxt.setText(String.valueOf(storeNum));
        // Zero stock disables the view and any other count enables it. For example, 0 gives
        // disabled and 5 gives enabled, which switches the colour set in initTopLayout.
        mStoreNumTxt.setEnabled(storeNum == 0 ? false : true);
        mStoreNumTxt.setVisibility(View.VISIBLE);
        mStoreDescTxt.setVisibility(View.VISIBLE);
    }


    //显示普通价格
    @Override
    public void showNormalPrice(int levelPrice, GroupBuyBean bean) {
        mPriceLayout.updateSinglePrice(levelPrice, bean);
    }

    //显示会员价格
    @Override
    public void showCommonPrice(int levelPrice, int vipLevelPrice, int levelMaxDiscount, GroupBuyBean bean) {
        // Unlike showNormalPrice, this passes both the plain and the member price, plus the
        // maximum discount, to the price layout.
        mPriceLayout.updatePrices(levelPrice, vipLevelPrice, levelMaxDiscount, bean);
    }

    //显示价格视图
    @Override
    public void showPriceLayout() {
        mPriceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseDetail() {
        selectPage(1);
    }

    @Override
    public void showRegisterButton(boolean canRegister) {
        isbuy_tv.setText(R.string.course_sign_in);
        isbuy_tv.setEnabled(canRegister);
    }

    @Override
    public void showJoinButton() {
        isbuy_tv.setText(R.string.course_join_study);
        isbuy_tv.setEnabled(true);
    }

    @Override
    public void showWatchButton() {
        isbuy_tv.setText(R.string.course_watch_now);
        isbuy_tv.setEnabled(true);
    }

    @Override
    public void showCouponLayout(List<CouponBean> couponlist, int count, int mTotal, boolean isLoad) {
        // mCouponLayout belongs to the base class, and the coupon list and paging counts are
        // forwarded to it unchanged.
        mCouponLayout.setCoupons(couponlist, count, mTotal, isLoad);//显示优惠券
    }

    //显示购买按钮
    @Override
    public void showBuyButton() {
        isbuy_tv.setText(R.string.course_buy_now);
        isbuy_tv.setEnabled(true);
    }

    /**
     * Each show...CourseDetail method builds two parallel lists in the same order, so title i
     * labels fragment i. This one builds a single detail tab from the HTML.
     */
    @Override
    public void showSingleCourseDetail(String html) {
        List<String> title = new ArrayList<>();
        title.add("课程详情");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebViewFragment.newInstcace(html));
        setBottomLayout(title, fragments);
    }

    /**
     * Two tabs: the HTML detail, then comments for the courseId read from the intent.
     */
    @Override
    public void showDoubleCourseDetail(String html, int course_id) {
        List<String> title = new ArrayList<>();
        title.add("课程详情");
        title.add("课程评论");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebViewFragment.newInstcace(html));
        fragments.add(CommentFragment.newInstance(courseId, 1));

        setBottomLayout(title, fragments);
    }

    @Override
    public void showFullCourseDetail(List<CourseInfoBean.ListBean> chapter, String html, CourseInfoBean.InfoBean infoBean) {
        List<String> title = new ArrayList<>();
        title.add("课程详情");
        title.add("课程大纲");
        title.add("课程评论");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebViewFragment.newInstcace(html));
        fragments.add(CourseOutFragment.newInstance(chapter, infoBean));
        fragments.add(CommentFragment.newInstance(courseId, 1));

        setBottomLayout(title, fragments);
    }

    @Override
    public void showSystemCourseDetail(List<CourseInfoBean.CourseItem> courseList, String html) {
        List<String> title = new ArrayList<>();
        title.add("课程详情");
        title.add("关联课程");
        title.add("课程评论");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebViewFragment.newInstcace(html));
        fragments.add(CourseRelativeFragment.newInstance(courseList));
        fragments.add(CommentFragment.newInstance(courseId, 1));

        setBottomLayout(title, fragments);

    }


    @Override
    public void showContent() {
        // Replaces the loading or error state of the base class's status view with the page
        // content.
        multipleStatusView.showContent();
    }


    @Override
    public void finishPage() {
        finish();
    }

}
