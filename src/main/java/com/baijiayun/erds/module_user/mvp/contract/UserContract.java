/*
 * Declares the view, model and presenter of the personal info screen. The presenter methods cover
 * loading the profile, results from the name and sex editors, and each picker. The model saves
 * fields through a parameter map and answers with a raw JsonObject instead of a typed result.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.bean.GradeBean;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.io.File;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The personal info page; its model is also the one the name and sex editors save through.
 */
public interface UserContract {
    interface UserView extends BaseView {
        void notifyUserDataChanged(UserBean userBean);

        void startSexEditActivity(UserBean userBean);

        void startUserNameEditActivity(UserBean userBean);

        /**
         * index has the form that the PersonalAdapter constructor takes: one source position per
         * row.
         */
        void dataSuccess(int[] index, UserBean userBean);
    }

    interface IUserModel extends BaseModel {
        Observable<BaseResult<UserBean>> getUserInfo();

        Observable<JsonObject> updateUserInfo(Map<String, String> params);

        /**
         * The presenter's uploadHeadImg takes a File, so it must supply the user id and
         * Base64-encode the image before calling this method.
         */
        Observable<JsonObject> uploadHeadImg(int userId, String base64Img);
    }

    abstract class UserPresenter extends BasePresenter<UserView, IUserModel> {
        public abstract void getUserInfo();

        public abstract void handleNameChange(String name);

        public abstract void handlesSexChange(int sex);

        public abstract void uploadHeadImg(File file);

        public abstract void handleUserNameClick();

        public abstract void handleSexClick();

        public abstract void handlePickBirthDay(String year, String month, String day);

        /**
         * The names and ids of all three area levels arrive together, so a single call can set the
         * full region.
         */
        public abstract void handlePickAddress(String provinceName, String provinceId, String cityName,
                                               String cityId, String districtName, String districtId);

        public abstract void handlePickGrade(GradeBean grade);
    }
}
