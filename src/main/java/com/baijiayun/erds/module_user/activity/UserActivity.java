/*
 * Backs the personal details screen. processLogic asks the presenter for the user info, and
 * dataSuccess builds the list adapter and copies the bean into the saved login session. The name
 * and sex edits open UserNameEditActivity or UserSexEditActivity for a result, and
 * onActivityResult passes each returned value to the presenter. For a new avatar, the permission
 * helpers lead to the camera or gallery, and onPhotoGet turns the picture into a path that it
 * logs, compresses and uploads on RxJava schedulers.
 */
package com.baijiayun.erds.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.baijiayun.basic.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.adapter.PersonalAdapter;
import com.baijiayun.erds.module_user.bean.GradeBean;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.mvp.contract.UserContract;
import com.baijiayun.erds.module_user.mvp.presenter.UserPresent;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/user/updatauser")
public class UserActivity extends BjyMvpActivity<UserContract.UserPresenter> implements UserContract.UserView {

    /**
     * These are request codes for startActivityForResult. REQ_TAKE_PHOTO equals the literal 16
     * used by CameraPermissionListener, and results for 8 or 16 both go to onPhotoGet.
     */
    private static final int REQ_TAKE_PHOTO = 16;
    public static final int REQ_SELECT_PHOTO = 8;
    public static final int REQ_EDIT_SEX = 4;
    //修改usernick界面编辑返回
    public static final int REQ_EDIT_USER_NAME = 2;
    /**
     * Both edit screens use INTENT_EXTRA_USER in each direction: a UserBean goes out, and a String
     * name or an int sex comes back.
     */
    public static final String INTENT_EXTRA_USER = "user";
    public static final String INTENT_EXTRA_TYPE = "type";
    private static final String[] GRADE = new String[]{"初一", "初二", "初三", "高一", "高二", "高三"};
    private TopBarView topBarView;
    private RecyclerView mRecyclerView;


    /**
     * The camera output file and the photo dialog are package-private; CameraPermissionListener
     * sets the file through createImageFile and dismisses the dialog.
     */
    File mPhotoFile;
    StringListBottomDialog mTakePhotoDialog;//拍照选择
    private PersonalAdapter personalAdapter;
    private EditText content;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_personaldetails);
        topBarView = getViewById(R.id.topbarview);
        //RecyclerView
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, OrientationHelper.VERTICAL)
                .setLineWidthDp(1)
                .setLinePaddingDp(15, 0, 15, 0)
                .setLineColor(getResources().getColor(R.color.common_line_color)));

    }

    @Override
    public void notifyUserDataChanged(UserBean userBean) {
        updateUserLoginData(userBean);
        personalAdapter.setUserData(userBean);
    }

    @Override
    public void startSexEditActivity(UserBean userBean) {
        Intent intent = new Intent(this, UserSexEditActivity.class);
        intent.putExtra(INTENT_EXTRA_USER, userBean);
        startActivityForResult(intent, REQ_EDIT_SEX);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so an edit the user backed out of never
        // reaches the presenter.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQ_EDIT_USER_NAME:
                    String result = data.getStringExtra(INTENT_EXTRA_USER);
                    mPresenter.handleNameChange(result);
                    break;
                case REQ_EDIT_SEX:
                    // If the extra is missing, sex comes back as 0.
                    int i = data.getIntExtra(INTENT_EXTRA_USER, 0);
                    mPresenter.handlesSexChange(i);
                    break;
                case REQ_SELECT_PHOTO:
                case REQ_TAKE_PHOTO:
                    onPhotoGet(data);
                    break;
            }

        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getUserInfo();
    }


    @Override
    protected void registerListener() {
        //标题栏点击事件
        topBarView.setListener(new UserTopBarListener(this));
    }

    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void dataSuccess(int[] index, UserBean mineDataBean) {
        updateUserLoginData(mineDataBean);
        // personalAdapter exists only after this call, so notifyUserDataChanged and onPhotoGet
        // need dataSuccess to have run first.
        personalAdapter = new PersonalAdapter(this, index, mineDataBean, new UserItemClickListener(this, mineDataBean));
        mRecyclerView.setAdapter(personalAdapter);
    }

    final void checkCameraPermission() {
        // RxPermissions emits one Boolean for the three permissions, true only when all three are
        // granted.
        new RxPermissions(this).request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionListener(this));
    }

    final void checkStoragePermission() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new StoragePermissionListener(this));
    }

    /**
     * Creates an empty .jpg in the app's external Pictures folder, named with the prefix JPEG_
     * plus a yyyyMMdd_HHmmss stamp; createTempFile adds a unique part to the name. It returns null
     * if creation throws IOException, and CameraPermissionListener checks for that before starting
     * the camera.
     */
    final File createImageFile() {
        // 创建图片文件名字
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName,  /* 前缀 */
                    ".jpg",         /* 后缀 */
                    storageDir      /* 文件夹 */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Parses text such as {"3":"A","4":"B"}. It cuts off the first and last characters, splits
     * pairs on commas and each pair on a colon, then takes the text between the first and last
     * quote of each side, which gives (3, "A") and (4, "B"). Null or text of two characters or
     * fewer gives an empty list, and each id must parse as an integer.
     */
    final List<GradeBean> getGradeList(String str) {
        List<GradeBean> list = new ArrayList<>();
        if (str != null && str.length() > 2) {
            str = str.substring(1, str.length() - 1);
            String[] gradeList = str.split(",");
            for (String g : gradeList) {
                String[] info = g.split(":");
                String id = info[0].substring(info[0].indexOf("\"") + 1, info[0].lastIndexOf("\""));
                String name = info[1].substring(info[1].indexOf("\"") + 1, info[1].lastIndexOf("\""));
                list.add(new GradeBean(Integer.parseInt(id), name));
            }
        }
        return list;
    }

    /**
     * Reads the picture's path from the result URI. If that throws, it uses mPhotoFile instead,
     * but only when the file exists and the result has no URI; otherwise it returns without
     * uploading. The path then goes through ImageSizeLogFunction and UserCompressFunction on an IO
     * thread, and UserUploadConsumer receives the result on the main thread.
     */
    private void onPhotoGet(Intent data) {
        String path;
        try {
            personalAdapter.setData(data);
            path = FileUtils.getImg(this, data.getData());
        } catch (Exception e) {
            AppLogger.log(e.getMessage());
            if (mPhotoFile == null || (data != null && data.getData() != null)) {
                return;
            }
            path = mPhotoFile.getAbsolutePath();
        }
        showLoadV();
        Flowable.just(path).observeOn(Schedulers.io())
                .map(new ImageSizeLogFunction(this))
                .map(new UserCompressFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserUploadConsumer(this));
    }

    @Override
    protected UserPresent onCreatePresenter() {
        return new UserPresent(this);
    }

    /**
     * Copies the id, avatar, sex, nickname, birthday and VIP flag from the fetched bean into the
     * session's current user, then saves it through UserSession.
     */
    private void updateUserLoginData(UserBean mineDataBean) {
        UserLoginBean userLoginBean = UserSession.getInstance().getCurrentUser();
        userLoginBean.setUid(String.valueOf(mineDataBean.getUser_id()));
        userLoginBean.setUserAval(String.valueOf(mineDataBean.getAvatar()));
        userLoginBean.setUserSex(String.valueOf(mineDataBean.getSex()));
        userLoginBean.setUserNiceName(mineDataBean.getUser_nickname());
        userLoginBean.setUserBri(mineDataBean.getBirthday());
        userLoginBean.setVip(mineDataBean.isVip());
        UserSession.getInstance().saveLoginInfo(userLoginBean);
    }

    @Override
    public void startUserNameEditActivity(UserBean userBean) {
        Intent intent = new Intent(UserActivity.this, UserNameEditActivity.class);
        intent.putExtra(INTENT_EXTRA_USER, userBean);
        // Type 1 goes to UserNameEditActivity, which passes it to its presenter's updateUserInfo.
        intent.putExtra(INTENT_EXTRA_TYPE, 1);
        startActivityForResult(intent, REQ_EDIT_USER_NAME);
    }

}
