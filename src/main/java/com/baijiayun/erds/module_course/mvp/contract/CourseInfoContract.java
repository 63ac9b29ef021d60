/*
 * Declares the MVP roles for a course detail page built on the shared shop-detail template. The
 * model fetches course info and a token, and sends or checks a phone code. The presenter loads
 * info and token and handles buy, join-group and buy-success actions. The view exposes one method
 * per piece of the page, such as prices, buttons, course lists, coupons and description variants,
 * for the presenter to call.
 */
package com.baijiayun.erds.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import com.nj.baijiayun.module_common.template.shopdetail.ShopDetailView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseInfoContract {
    interface CourseInfoModule extends BaseModel {
        /**
         * Takes an int type as well as the id, while the presenter's getCourseInfo takes only the
         * id, so the presenter implementation supplies the type itself.
         */
        Observable<BaseResult<CourseInfoBean>> getCourseInfo(String id, int type);

        /**
         * Needs both a class id and a course id, whereas the presenter's getBjyToken receives only
         * the course id.
         */
        Observable<BaseResult<BjyTokenBean>> getBjyToken(String classId, String courseId);

        /**
         * sendCode and verifyCode return a raw BaseResult with no payload type.
         */
        Observable<BaseResult> sendCode(String phone,String type);

        Observable<BaseResult> verifyCode(String phone,String type,String code);
    }

    interface CourseInfoView extends ShopDetailView {
        void showCommonCourseInfo(CourseInfoBean.InfoBean info);

        void showPriceLayout();

        void showCommonPrice(int museum, int realFee, int order, GroupBuyBean groupData);

        void showNormalPrice(int price, GroupBuyBean groupData);

        void showSubTitle(String subTitle);

        void showCourseStoreNum(int storeNum);

        void showRegisterButton(boolean isHoliday);

        void showStudyButton();

        void showJoinButton();

        void showWatchButton();

        void showRegisteredButton();

        void showBuyButton();

        void setCourseType(int courseType);

        void showSystemCourseDetail(List<CourseInfoBean.CourseItem> courseList, String courseName);

        void showFullCourseDetail(List<CourseInfoBean.ListBean> courseList, String courseName, CourseInfoBean.InfoBean info);

        void showCourseDetail();

        void showSingleCourseDetail(String courseName);

        void showDoubleCourseDetail(String courseName, int type);

        void showCouponLayout(List<CouponBean> couponList, int total, int could, boolean isUserCoupon);

        void finishPage();

        void showContent();

        /**
         * Unlike the chapter contract, this callback carries only the token, with no item or
         * download flag.
         */
        void SuccessBjyToken(BjyTokenData bjyTokenDate);

        void showFaceDescView(String description, String courseName);

        void showLiveDescView(String description, int startTime, int endTime);

        void showPublicDescView(String description, int startTime);

        void showRecordDescView(int startTime, int endTime, int time);
    }

    abstract class CourseInfoPresenter extends ShopDetailPresenter<CourseInfoView, CourseInfoModule> {
        public abstract void getCourseInfo(String courseId);

        public abstract void getBjyToken(String courseId);

        public abstract void handleBuySuccess();

        public abstract void joinGroup(int groupId);

        public abstract void handleBuyClick();
    }
}
