/*
 * Hosts a web page for writing a community topic and connects its file inputs to native photo
 * picking. initView loads the page into a WebView built in code. CommunityWebChromeClient stores
 * the WebView's file callback and shows a two-choice bottom dialog. onActivityResult turns the
 * picked or captured image into Uris, delivers them once and clears the stored callback. When the
 * page navigates to the marker scheme and host, CommunityWebClient closes the screen and posts a
 * CommunityMessageBean on the RxBus.
 */
package com.baijiayun.erds.module_community.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.app.CacheDirectory;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TopicPublishActivity extends BjyBaseActivity {

    /**
     * Scheme and host that the page navigates to when posting is finished; both must match for
     * CommunityWebClient to treat it as completion.
     */
    public static final String SCHEME_POST_TOPIC = "writecard";
    public static final String HOST_POST_TOPIC = "writecard.com";
    /**
     * Request codes for the album and camera results; onActivityResult accepts only these two.
     */
    public static final int REQ_SELECT_PHOTO = 8;
    private static final int REQ_TAKE_PHOTO = 16;
    private FrameLayout webContainerLayout;
    private WebView webView;
    private TopBarView topBarView;
    private WebViewClient webClient;
    private WebChromeClient webChromeClient;
    /**
     * Single-Uri callback from openFileChooser; delivered once, then set to null.
     */
    ValueCallback<Uri> mUploadCallBack;
    /**
     * Multi-Uri callback from onShowFileChooser; it takes priority over mUploadCallBack in
     * onActivityResult.
     */
    ValueCallback<Uri[]> mUploadCallBackL;
    /**
     * Camera output file; used as the result when the camera returns no intent data.
     */
    File mPhotoFile;
    /**
     * Built lazily on first use and reused afterwards.
     */
    StringListBottomDialog mTakePhotoDialog;

    /**
     * Requests camera and storage permissions together; CameraPermissionConsumer receives the
     * grant result.
     */
    @SuppressLint("CheckResult")
    final void checkCameraPermission(){
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionConsumer(this));
    }

    /**
     * Requests only the storage permissions; StoragePermissionConsumer receives the grant result.
     */
    @SuppressLint("CheckResult")
    final void checkStoragePermission(){
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(this));
    }

    /**
     * Creates an empty temp file named JPEG_ plus the current yyyyMMdd_HHmmss stamp, with a
     * generated suffix and .jpg, in the cache directory. Returns null if creation fails.
     */
    final File createImageFile(){
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String name = "JPEG_"+time+"_";
        String dir = CacheDirectory.getPath(this);
        File file = null;
        try {
            file = File.createTempFile(name, ".jpg", new File(dir));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Handles results for the multi-Uri callback. A non-OK result delivers null; a null intent
     * means a camera shot, taken from mPhotoFile; otherwise the URIs are read from the intent.
     */
    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (mUploadCallBackL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                // 拍照的Uri
                results = new Uri[]{Uri.fromFile(mPhotoFile)};
            } else {
                // 从文件中选择的图片(可多选)
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each ClipData item fills one slot; for example, three picked images give a
                // three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A single data string, when present, replaces any ClipData array built above.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is invoked and then cleared, so each chooser request is answered exactly
        // once.
        mUploadCallBackL.onReceiveValue(results);
        mUploadCallBackL = null;
    }

    /**
     * Shows the photo-source dialog. Its two items appear in list order: take photo, then choose
     * from album.
     */
    private void showPhotoTakeDialog() {
        if (mTakePhotoDialog == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(getString(R.string.common_take_photo));
            list.add(getString(R.string.common_take_from_album));
            StringListBottomDialog dialog = DialogFactory.createSecondaryDialog(this);
            dialog.setItems(list);
            // Cancelling goes to UploadCancelListener, and item picks go to
            // PhotoSourceDialogListener.
            dialog.setCancelCallback(new UploadCancelListener(this));
            dialog.setItemClickListener(new PhotoSourceDialogListener(this));
            mTakePhotoDialog = dialog;
        }
        mTakePhotoDialog.show();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_topic_update);
        topBarView = getViewById(R.id.top_bar_view);
        webContainerLayout = getViewById(R.id.rl_web_container);
        webView = new WebView(this);
        // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
        webContainerLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches the page from the network every time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        // 取消滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Both clients are set before loadUrl, so the first navigation and any file input already
        // go through them.
        webClient = new CommunityWebClient();
        webChromeClient = new CommunityWebChromeClient();
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(webChromeClient);
        // Builds the page URL from the base URL with the current user's token appended. This
        // assumes a signed-in user.
        webView.loadUrl(HttpManager.getInstance().getBaseUrl() + "/api/app/addQuestionPage?token=zywx" + UserSession.getInstance().getCurrentUser().getUserToken());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        // Any title-bar click goes through TopBarBackListener.
        topBarView.setListener(new TopBarBackListener(this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理上传文件
        if (requestCode == REQ_SELECT_PHOTO||requestCode==REQ_TAKE_PHOTO) {
            // With no pending WebView callback there is nobody to hand a result to.
            if (mUploadCallBack == null && mUploadCallBackL == null) {
                return;
            }
            // For the single-Uri path: null when not OK, else the intent's data, else the camera
            // file, else null.
            Uri result = resultCode != RESULT_OK ? null
                    : data != null ? data.getData()
                    : mPhotoFile != null ? Uri.fromFile(mPhotoFile) : null;
            // When a multi-Uri callback is pending, its handler rebuilds the result itself, and
            // the value computed above is not used.
            if (mUploadCallBackL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadCallBack != null) {
                mUploadCallBack.onReceiveValue(result);
                mUploadCallBack = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The WebView is detached from its container before being destroyed. Failures are
            // logged and do not stop teardown.
            webContainerLayout.removeView(webView);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        if (webView != null) {
            try {
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
            // Cleared so later code cannot reach a destroyed WebView.
            webView = null;
        }
    }
    /**
     * Decides how each navigation in the publish page is handled.
     */
    public class CommunityWebClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // The completion marker closes the screen, and subscribers get a CommunityMessageBean
            // built with 2 and null.
            if (SCHEME_POST_TOPIC.equals(scheme) && HOST_POST_TOPIC.equals(host)) {
                finish();
                RxBus.getInstanceBus().post(new CommunityMessageBean(2,null));
            } else {
                // Any other URL is reloaded into the same WebView.
                webView.loadUrl(url);
            }
            // Always true, so the WebView never runs its default handling for any URL.
            return true;
        }
    }

    /**
     * Intercepts file-input requests from the page and shows the native photo-source dialog
     * instead.
     */
    public class CommunityWebChromeClient extends WebChromeClient{
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            showPhotoTakeDialog();
            // Returning true means this activity must answer filePathCallback;
            // onActivityResultAboveL does that.
            mUploadCallBackL = filePathCallback;
            return true;
        }
        /**
         * Not an override; older WebViews call this method by name for file inputs. The result
         * returns through mUploadCallBack.
         */
        public void openFileChooser(ValueCallback<Uri> msg, String fileType, String extra) {
            showPhotoTakeDialog();
            mUploadCallBack = msg;
        }
    }
}
