/*
 * Hosts the four bottom tabs (home, courses, learning, user) in BottomBarView, and the small
 * listener classes in this package call back into it. initView builds the fragment list and picks
 * the starting tab from the "tabPosition" extra. registerListener wires the tab guard and two
 * RxBus consumers. processLogic checks for updates, asks for notification permission and loads
 * notice and config data through the presenter. onNewIntent reuses the running instance to switch
 * tabs and hand deep-link bundles to DeepLinkRouter.
 */
package com.baijiayun.erds.module_main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.NotificationsUtils;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.fragment.CourseMainFragment;
import com.baijiayun.erds.module_main.fragment.MainFragment;
import com.baijiayun.erds.module_main.fragment.MyLearnFragment;
import com.baijiayun.erds.module_main.fragment.UserMainFragment;
import com.baijiayun.erds.module_main.mvp.contract.MainContract;
import com.baijiayun.erds.module_main.mvp.presenter.MainPresenter;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.app.DeepLinkRouter;
import com.nj.baijiayun.module_common.app.ShareManager;
import com.nj.baijiayun.module_common.app.UpdateHelper;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;
import com.nj.baijiayun.module_common.widget.BottomBarView;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/mainlayout")
public class MainActivity extends BjyBaseActivity implements MainContract.IMainView {
  /**
   * Key under which SplanActivity puts a Bundle of deep-link parameters; onNewIntent reads it
   * back.
   */
  public static final String EXTRA_URI = "extra_uri";
  /**
   * Tab indices that follow the fragment order in initView: 1 is CourseMainFragment and 2 is
   * MyLearnFragment. MainTabSelectListener uses them to require login.
   */
  public static final int POSITION_COURSE=1;
  public static final int POSITION_LEARN=2;
  /**
   * Opens this app's page in system settings; LoginDialogClickListener calls it. NEW_TASK lets the
   * intent start outside a normal activity stack.
   */
  final void getAppDetailSettingIntent(Context context){
    Intent localIntent = new Intent();
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // On API 9 and above the standard app-details settings action is used with a package URI.
    // Below that, the settings app's InstalledAppDetails activity is named directly and the
    // package name is passed as an extra.
    if (Build.VERSION.SDK_INT >= 9) {
      localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
    } else if (Build.VERSION.SDK_INT <= 8) {
      localIntent.setAction(Intent.ACTION_VIEW);
      localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
      localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
    }
    startActivity(localIntent);
  }
  private BottomBarView bottomBarView;
  /**
   * Kept apart from the list so onActivityResult can forward request 11 results to it.
   */
  private UserMainFragment userMainFragment;
  /**
   * List order sets the tab indices and must match the icon and title arrays.
   */
  private List<Fragment> fragments;
  private int tabPosition = 0;
  /**
   * Time of the last back press that showed the toast. It starts at 0, so the first press always
   * shows the toast.
   */
  private long exitTime = 0;

  /**
   * Package-private so MessageRxSubscriber can reach the presenter.
   */
  MainContract.IMainPresenter mPresenter;

  private void handleUri(Bundle uri) {
    if (uri == null) return;
    DeepLinkRouter.handleBundle(uri);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentForImageViewInFragment(this);
    mPresenter = new MainPresenter(this);
    // Is -1 when the extra is absent, and is passed to setup unchanged.
    tabPosition = getIntent().getIntExtra("tabPosition", -1);
    setContentView(R.layout.main_main_layout);
    bottomBarView = getViewById(R.id.main_main_btv);
    fragments = new ArrayList<>();
    fragments.add(new MainFragment());
    fragments.add(new CourseMainFragment());
    fragments.add(new MyLearnFragment());
    userMainFragment = new UserMainFragment();
    fragments.add(userMainFragment);
    bottomBarView.setNormalIcons(
        new int[]{R.drawable.main_home_no
            , R.drawable.main_course_no
            , R.drawable.main_learn_no
            , R.drawable.main_user_no
        })
        .setSelectedIcons(
            R.drawable.main_home_yes
            , R.drawable.main_course_yes
            , R.drawable.main_learn_yes
            , R.drawable.main_user_yes
        )
        .setSelectedColor(R.color.main_bg)
        .setNormalColor(R.color.black)
        .setTitles(new String[]{"首页", "课程", "学习", "个人"})
        .setFragments(fragments)
        .setup(getSupportFragmentManager(), tabPosition);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results are routed. Request 11 goes to the user tab. Request 21 refreshes
    // the learning tab, which relies on index 2 being MyLearnFragment.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 11) {
        userMainFragment.onActivityResult(requestCode, resultCode, data);
      } else if (requestCode == 21) {
        ((MyLearnFragment) (fragments.get(2))).refresh();
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
      // Two back presses within 2000 ms exit. Example: exitTime 0 and a press at 10000 gives a gap
      // of 10000 > 2000, so the toast shows and exitTime becomes 10000. A press at 11500 gives a
      // gap of 1500, so the app exits.
      if ((System.currentTimeMillis() - exitTime) > 2000) {
        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
        exitTime = System.currentTimeMillis();
      } else {
        finish();
        System.exit(0);
      }
      // Consuming the back key keeps the default handling from finishing the activity on the first
      // press.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    AppLogger.debug("sometimes it back to main ,so I want to know the intent where from " + (intent.getComponent() == null ? null : intent.getComponent().getClassName()));
    // Is -1 when the new intent carries no tab, which leaves the current tab selected.
    tabPosition = intent.getIntExtra("tabPosition", -1);
    if (tabPosition != -1)
      switchFragment(tabPosition, null);
    // The deep link is handled after any tab switch; a missing bundle is skipped in handleUri.
    handleUri(intent.getBundleExtra(EXTRA_URI));

  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    UpdateHelper.init();
    // The update check goes to the HTTP client's base URL with "/api/app/version" appended.
    UpdateHelper.checkUpdate(HttpManager.getInstance().getBaseUrl() + "/api/app/version", this);
    boolean isNotificationEnabled = NotificationsUtils.isNotificationEnabled(this);
    AppLogger.info("通知权限"+isNotificationEnabled+"-----");
    // With notifications disabled, a dialog offers the system settings page through
    // LoginDialogClickListener.
    if (!isNotificationEnabled){
      MessageDialog messageDialog = DialogFactory.createSingleDialog(this);
      messageDialog.setTitleText("权限提醒");
      messageDialog.setContent("您当前手机没有允许通知提醒，请在通知管理中允许通知并在屏幕顶部显示，否则将无法正常收到推送消息");
      messageDialog.setNegativeText("不设置");
      messageDialog.setPositiveText("设置");
      messageDialog.setPositiveCallback(new LoginDialogClickListener(this, messageDialog));
      messageDialog.show();
    }
    UserLoginBean userLoginBean = UserSession.getInstance().getCurrentUser();
    // Only a logged-in user is bound to ShareManager and has notice info fetched; app config is
    // always requested.
    if (userLoginBean != null) {
      ShareManager.getInstance().bindUser(this, userLoginBean.getUid(), null);
    }
    if (UserSession.getInstance().getCurrentUser() != null)
      mPresenter.getNoticeInfo();
    mPresenter.getAppConfigInfo();

  }

  @Override
  protected void registerListener() {
    // Reads bottomBarView, so initView must already have run.
    bottomBarView.setBottomLister(new MainTabSelectListener(this));
    // Both subscriptions are registered against this activity: login events can force a logout,
    // and message events reload notices.
    RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new LoginRxSubscriber(this));

    RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new MessageRxSubscriber(this));
  }

  /**
   * Delegates to the bottom bar, passing the extra Bundle through as it is.
   */
  public void switchFragment(int index, Bundle extra) {
    bottomBarView.selectPage(index, extra);
  }

  @Override
  public boolean isAllImage() {
    return true;
  }

  @Override
  public boolean useDefaultImmersive() {
    return false;
  }

}
