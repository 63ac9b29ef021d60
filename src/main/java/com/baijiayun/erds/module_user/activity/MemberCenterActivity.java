/*
 * Displays the signed-in member's header and VIP details: avatar, nickname, membership class,
 * expiry date and the book, article and course discounts. processLogic asks the presenter for the
 * data, which comes back through dataSuccess as a VIP bean plus the user's login bean. The screen
 * sets up its own translucent status bar instead of using the base activity's default immersive
 * handling.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.MemberBean;
import com.baijiayun.erds.module_user.mvp.contract.MemberCenterContract;
import com.baijiayun.erds.module_user.mvp.presenter.MemberCenterPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

@Route(path = "/user/membercenter")
public class MemberCenterActivity extends BjyMvpActivity<MemberCenterContract.IMemberCenterPresenter>
        implements MemberCenterContract.IMemberCenterView {
    private ImageView mBackImg;
    private ImageView mHeadImg;
    private TextView mNameTxt;
    private TextView mDescTxt;
    private TextView mExpiredTimeTxt;
    private TextView mBookDiscountTxt;
    private TextView mDocDiscoutnTxt;
    private TextView mCourseDiscountTxt;


    /**
     * Returning false opts out of the base activity's default immersive setup; initView applies
     * its own translucent status bar instead.
     */
    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Status bar translucency is set up before the layout is inflated.
        StatusBarUtil.setTranslucentForImageViewInFragment(this);
        setContentView(R.layout.user_activity_member_center);
        mBackImg = getViewById(R.id.iv_back);
        mHeadImg = getViewById(R.id.head_img);
        mNameTxt = getViewById(R.id.name_txt);
        mDescTxt = getViewById(R.id.desc_txt);
        mExpiredTimeTxt = getViewById(R.id.expired_time_txt);
        mBookDiscountTxt = getViewById(R.id.book_discount_txt);
        mDocDiscoutnTxt = getViewById(R.id.doc_discount_txt);
        mCourseDiscountTxt = getViewById(R.id.course_discount_txt);
    }

    @Override
    protected MemberCenterContract.IMemberCenterPresenter onCreatePresenter() {
        return new MemberCenterPresenter(this);
    }

    @Override
    protected void registerListener() {
        // The back arrow is handled by MemberCenterBackListener; mBackImg must already have been
        // found by initView.
        mBackImg.setOnClickListener(new MemberCenterBackListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getMemberInfo();
    }

    /**
     * The avatar is loaded through GlideManager with common_default_head passed as the default
     * image. The expiry timestamp from getEnd_at is turned into a date by TimeUtils.getChinaDate
     * and placed into common_expired_time_format. Each discount value is placed into its own
     * format string, so changing how they read means editing those string resources.
     */
    @Override
    public void dataSuccess(MemberBean.VipDataBean vipDataBean, UserLoginBean userLoginBean) {
        GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, this, userLoginBean.getUserAval(), false);
        mNameTxt.setText(userLoginBean.getUserNiceName());
        mDescTxt.setText(vipDataBean.getClassify_name());
        mExpiredTimeTxt.setText(getString(R.string.common_expired_time_format, TimeUtils.getChinaDate(vipDataBean.getEnd_at())));
        mBookDiscountTxt.setText(getString(R.string.user_book_discount_format, vipDataBean.getBook_discount()));
        mDocDiscoutnTxt.setText(getString(R.string.user_doc_discount_format, vipDataBean.getArticle_discount()));
        mCourseDiscountTxt.setText(getString(R.string.user_course_discount_format, vipDataBean.getCourse_discount()));
    }
}
