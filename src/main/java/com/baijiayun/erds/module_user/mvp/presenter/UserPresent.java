/*
 * Drives the personal info page. getUserInfo loads the profile into mUserBean through
 * UserInfoObserver. Each birthday, address or grade pick, and each avatar upload, sends an update
 * whose success in UserUpdateObserver calls reloadUserInfo to refresh the rows. mUserBean is the
 * state shared with the observers. It must be loaded before any save or editor start, because they
 * read its user id.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import android.util.Base64;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.bean.GradeBean;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.helper.PersonalInfoHelper;
import com.baijiayun.erds.module_user.mvp.contract.UserContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the profile, saves the fields picked on this page and reloads the profile after each save.
 * Name and sex are saved by their own editors; this page only reloads after them.
 */
public class UserPresent extends UserContract.UserPresenter {

    /** The rows the page shows, in order. */
    static final int[] INDEX = {PersonalInfoHelper.POSITION_HEAD_ICON, PersonalInfoHelper.POSITION_USER_NAME,
            PersonalInfoHelper.POSITION_PHONE, PersonalInfoHelper.POSITION_SEX, PersonalInfoHelper.POSITION_BIRTHDAY,
            PersonalInfoHelper.POSITION_ADDRESS, PersonalInfoHelper.POSITION_GRADE};

    /**
     * Null until the first profile reply arrives. UserInfoObserver writes it, and every save reads
     * the user id from it.
     */
    UserBean mUserBean;

    public UserPresent(UserContract.UserView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void getUserInfo() {
        HttpManager.getInstance().commonRequest(mModel.getUserInfo(), new UserInfoObserver(this, false));
    }

    /**
     * Package-private so UserUpdateObserver can call it after a save. The true flag makes the
     * reply refresh the rows instead of rebuilding the page.
     */
    final void reloadUserInfo() {
        HttpManager.getInstance().commonRequest(mModel.getUserInfo(), new UserInfoObserver(this, true));
    }

    @Override
    public void handleNameChange(String name) {
        reloadUserInfo();
    }

    @Override
    public void handlesSexChange(int sex) {
        reloadUserInfo();
    }

    @Override
    public void uploadHeadImg(File file) {
        // The whole file is read into memory. The array is sized from the file length at this
        // moment, cast to int.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read can return fewer bytes than asked, so this loops until the array is full or the
            // stream ends. If the stream ends early, the remaining bytes stay zero.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            // A read failure closes the loading view and shows the message, and nothing is
            // uploaded.
            mView.closeLoadV();
            mView.showToastMsg(e.getMessage());
            return;
        }
        // The bytes go up as Base64 text with no line breaks, together with the user id from
        // mUserBean.
        HttpManager.getInstance().commonRequest(
                mModel.uploadHeadImg(mUserBean.getUser_id(), Base64.encodeToString(bytes, Base64.NO_WRAP)),
                new UserUpdateObserver(this));
    }

    @Override
    public void handleUserNameClick() {
        mView.startUserNameEditActivity(mUserBean);
    }

    @Override
    public void handleSexClick() {
        mView.startSexEditActivity(mUserBean);
    }

    @Override
    public void handlePickBirthDay(String year, String month, String day) {
        Map<String, String> params = new HashMap<>();
        // parseInt drops zero padding, so a month of "03" is sent as "3". A part that is not a
        // number throws NumberFormatException before any request.
        params.put("birthday", Integer.parseInt(year) + "-" + Integer.parseInt(month) + "-" + Integer.parseInt(day));
        update(params);
    }

    @Override
    public void handlePickAddress(String provinceName, String provinceId, String cityName, String cityId,
                                  String districtName, String districtId) {
        Map<String, String> params = new HashMap<>();
        // Each level of the address is sent both by name and by id.
        params.put("province_name", provinceName);
        params.put("province", provinceId);
        params.put("city_name", cityName);
        params.put("city", cityId);
        params.put("area_name", districtName);
        params.put("area", districtId);
        update(params);
    }

    @Override
    public void handlePickGrade(GradeBean grade) {
        Map<String, String> params = new HashMap<>();
        params.put("grade", String.valueOf(grade.getId()));
        update(params);
    }

    private void update(Map<String, String> params) {
        // The user id is added here for every update, so callers fill only the fields that
        // changed.
        params.put("id", String.valueOf(mUserBean.getUser_id()));
        // The avatar upload shows its loading view itself, before the picture is compressed.
        mView.showLoadV("正在保存...");
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(params), new UserUpdateObserver(this));
    }
}
