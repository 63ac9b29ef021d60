/*
 * Turns one course's detail into view calls. getCourseInfo requests the detail through
 * CourseInfoModel with a CourseInfoCallback, and the handle methods then read mCourseInfo and
 * mCourseType to pick the description, price, detail and bottom-button views. handleBuyClick,
 * joinGroup and handleBuySuccess act on the loaded data, so mCourseInfo must be set before they
 * run.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;
import com.baijiayun.erds.module_course.mvp.model.CourseInfoModel;
import com.nj.baijiayun.module_common.app.DateFormatter;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import io.reactivex.Observable;

public class CourseInfoPresenter extends CourseInfoContract.CourseInfoPresenter {
    CourseInfoBean mCourseInfo;
    /**
     * Course type code read by handleCourseDetail, handleCourseInfo, getShopType, getStarType and
     * handleBuyClick; handleBottomInfo reads the type from the info bean instead.
     */
    int mCourseType;
    private int mShopId;
    /**
     * Refreshed from UserSession in getCourseInfo and handleBuyClick, and null when no user is
     * logged in.
     */
    private UserLoginBean userLoginInfo;

    public CourseInfoPresenter(CourseInfoContract.CourseInfoView view) {
        this.mView = view;
        mModel = new CourseInfoModel();
    }

    /**
     * The group-buy bar shows only for an unbought course with a group that is not out of date;
     * returning true tells handleBottomInfo to skip the normal layout.
     */
    private boolean checkShowGroup() {
        GroupBuyBean mGroupBuy = mCourseInfo.getSpellGroup();
        if (mCourseInfo.getInfo().isBuy() || mGroupBuy == null || mGroupBuy.isOutOfDate()) {
            return false;
        }
        mView.showGroupBottomLayout(mCourseInfo.getInfo().getPrice(), mGroupBuy.getSpell_price());
        return true;
    }

    final void handleBottomInfo() {
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();
        if (checkShowGroup()) {
            return;
        }
        mView.showNormalBuyLayout();
        // Types 4 and 7 test isBuy(), while every other type tests getIs_buy() == 1.
        switch (data.getCourse_type()) {
            case 4:
                if (data.isBuy()) {
                    mView.showWatchButton();
                } else {
                    mView.showJoinButton();
                }
                break;
            case 7:
                if (data.isBuy()) {
                    mView.showRegisteredButton();
                } else {
                    // Passes false only when stock is exactly 0; a store_num of 3 gives true.
                    mView.showRegisterButton(data.getStore_num() == 0 ? false : true);
                }
                break;
            default:
                // A null userLoginInfo skips the VIP test, so a guest sees the join button only
                // for free courses.
                if (data.getIs_buy() == 1) {
                    mView.showStudyButton();
                } else if (data.getIs_free() == 1 || (userLoginInfo != null && userLoginInfo.isVip() && data.getVip_price() == 0)) {
                    mView.showJoinButton();
                } else {
                    mView.showBuyButton();
                }
                break;
        }
    }

    /**
     * Types 1, 5 and 8 share the full view with the chapter list, and any type not listed shows no
     * detail.
     */
    final void handleCourseDetail() {
        switch (mCourseType) {
            case 1:
            case 5:
            case 8:
                mView.showFullCourseDetail(mCourseInfo.getList(), mCourseInfo.getInfo().getAppDetailUrl(), mCourseInfo.getInfo());
                break;
            case 4:
                mView.showDoubleCourseDetail(mCourseInfo.getInfo().getAppDetailUrl(), mCourseInfo.getInfo().getId());
                break;
            case 7:
                mView.showSingleCourseDetail(mCourseInfo.getInfo().getAppDetailUrl());
                break;
            case 9:
                mView.showSystemCourseDetail(mCourseInfo.getCourse(), mCourseInfo.getInfo().getAppDetailUrl());
                break;
            default:
                break;
        }
    }

    final void handleCourseInfo() {
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();
        mView.showCommonCourseInfo(data);
        // Runs after the common info for every type; types 5, 8 and 9 share one handler.
        switch (mCourseType) {
            case 1:
                handleLiveCourse();
                break;
            case 4:
                handlePublicCourse();
                break;
            case 5:
            case 8:
            case 9:
                handleRecordingCourse();
                break;

            case 7:
                handleFaceCourse();
                break;
            default:
                break;
        }
    }

    private void handleFaceCourse() {
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();
        mView.showPriceLayout();
        // The end date goes through String.valueOf, while the start date is passed as it is.
        mView.showFaceDescView(data.getAddress(), DateFormatter.formatDateRange(data.getStart_play_date(), String.valueOf(data.getEnd_play_date())));
        showLiveLikeCoursePrice(data);
        mView.showCourseStoreNum(data.getStore_num());
    }

    private void handleLiveCourse() {
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();
        mView.showLiveDescView(DateFormatter.formatDateRange(data.getStart_play(), data.getEnd_play()), data.getChapter_count(), data.getSales_num());
        showLiveLikeCoursePrice(data);
    }

    private void handlePublicCourse() {
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();
        // Shows no price, unlike the other type handlers.
        mView.showPublicDescView(DateFormatter.formatDateTimeRange(data.getStart_play_date(), data.getEnd_play()), data.getSales_num());
        mView.showSubTitle(data.getSubtitle());
    }

    private void handleRecordingCourse() {
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();
        mView.showRecordDescView(data.getChapter_count(), data.getSales_num(), data.getBrowse_num());
        showLiveLikeCoursePrice(data);
    }

    private void showLiveLikeCoursePrice(CourseInfoBean.InfoBean data) {
        mView.showCommonPrice(data.getPrice(), data.getVip_price(), data.getIs_setvip(), mCourseInfo.getSpellGroup());
    }

    @Override
    public void getBjyToken(String vid) {
        // userLoginInfo is assigned only in getCourseInfo and handleBuyClick, so one of them must have run first.
        HttpManager.getInstance().commonRequest((mModel)
                .getBjyToken(vid, userLoginInfo.getUserPhone()), new BjyTokenCallback(this));
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric shopId before any request is
     * made. address_id is 1 with a logged-in user and 0 for a guest.
     */
    @Override
    public void getCourseInfo(String shopId) {
        mShopId = Integer.parseInt(shopId);
        userLoginInfo = UserSession.getInstance().getCurrentUser();
        int address_id = userLoginInfo != null ? 1 : 0;
        Observable<BaseResult<CourseInfoBean>> resultn = (mModel).getCourseInfo(shopId, address_id);
        HttpManager.getInstance().commonRequest(resultn, new CourseInfoCallback(this));
    }

    @Override
    protected int getShopId() {
        return mShopId;
    }

    /**
     * 根据shopType和itemType获取真正的购买type
     *
     * @param type 1--报名，2--购买
     */
    @Override
    public int getShopType(int type) {
        // For example, getShopType(2) gives 6 for course type 7, 7 for type 9 and 1 for any other
        // type; getShopType(1) is always 1.
        if (type == 1) {
            return 1;
        }
        if (mCourseType == 7) {
            return 6;
        } else if (mCourseType == 9) {
            return 7;
        }
        return 1;
    }

    @Override
    protected int getStarType() {
        // Matches getShopType(2), except that type 9 gives 1.
        if (mCourseType == 7) {
            return 6;
        }
        return 1;
    }

    @Override
    public void handleBuyClick() {
        // Rereads the session so that a login made since getCourseInfo counts; with no user it
        // only redirects to login.
        userLoginInfo = UserSession.getInstance().getCurrentUser();
        if (userLoginInfo == null) {
            mView.jumpToLogin();
            return;
        }
        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();
        int vipPrice;
        // Holds the VIP price for VIP users and the regular price otherwise; with price 100 and
        // VIP price 80, a VIP gets 80.
        if (userLoginInfo.isVip()) {
            vipPrice = infoBean.getVip_price();
        } else {
            vipPrice = infoBean.getPrice();
        }

        if (mCourseType == 7) {
            mView.confirmOrder(infoBean.getId(), infoBean.getNeed_address() == 1, getShopType(2), vipPrice);
        } else if (mCourseType == 4) {
            // A bought type 4 course requests a token for its chapter id, and an unbought one
            // orders at price 0.
            if (infoBean.isBuy()) {
                getBjyToken(String.valueOf(mCourseInfo.getInfo().getChapter_id()));
            } else {
                mView.confirmOrder(infoBean.getId(), infoBean.getNeed_address() == 1, getShopType(2), 0);
            }
        } else {
            if (infoBean.getIs_buy() == 1) {
                mView.showCourseDetail();
            } else {
                mView.confirmOrder(infoBean.getId(), infoBean.getNeed_address() == 1, getShopType(2), vipPrice);
            }
        }

    }

    @Override
    public void handleBuySuccess() {
        // Reloads the course with the stored id, which also refreshes userLoginInfo.
        getCourseInfo(String.valueOf(mShopId));
    }

    @Override
    public void joinGroup(int shop_group_id) {
        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();
        // This confirmOrder overload takes the shop type before the need-address flag. The price
        // follows the info bean's isVip(), not the user's status, and getSpellGroup() must not be
        // null.
        mView.confirmOrder(mShopId, getShopType(2), infoBean.getNeed_address() == 1, infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice(), mCourseInfo.getSpellGroup().getSpell_id(), shop_group_id);
    }
}
