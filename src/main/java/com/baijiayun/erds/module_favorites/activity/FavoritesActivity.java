/*
 * Sets up the favorites tab screen on the shared multi-tab template. It supplies the title, tab
 * titles from a string array, and three FavoritesCommonFragment instances, one per favorite type.
 * It also provides the template's login check, which sends a logged-out user to the login route,
 * and a loading dialog that replaces any dialog already open.
 */
package com.baijiayun.erds.module_favorites.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.erds.module_favorites.R;
import com.baijiayun.erds.module_favorites.fragment.FavoritesCommonFragment;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.template.multiTab.AbstractMultTabActivity;
import com.nj.baijiayun.module_common.widget.DialogFactory;

import java.util.ArrayList;

/**
 * My favorites: one tab each for courses, library items and books. A detail screen opened from a
 * tab reports back here, and the result goes on to the tabs (each checks its own request code).
 */
@Route(path = "/favorites/favorites")
public class FavoritesActivity extends AbstractMultTabActivity {

    @Override
    protected int getTitleResId() {
        return R.string.favorites_title;
    }

    @Override
    public String[] getTitles() {
        return getResources().getStringArray(R.array.favorites_tabs);
    }

    @Override
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(FavoritesCommonFragment.newInstance(FavoritesCommonFragment.FAVORITE_TYPE_COURSE));
        list.add(FavoritesCommonFragment.newInstance(FavoritesCommonFragment.FAVORITE_TYPE_LIBRARY));
        list.add(FavoritesCommonFragment.newInstance(FavoritesCommonFragment.FAVORITE_TYPE_BOOKS));
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragments is the template's list, and each fragment receives every result whatever its
        // request code.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean checkLogin() {
        // No user in the session means logged out. The login screen opens with isAgainLogin set to
        // true, and the check returns false.
        if (UserSession.getInstance().getCurrentUser() == null) {
            jumpToLogin();
            return false;
        }
        return true;
    }

    @Override
    public void jumpToLogin() {
        ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
    }

    @Override
    public void showLoadDiaLog(String msg) {
        // Any open dialog is closed first, so two loading dialogs never stack.
        hidLoadDiaLog();
        mDiaLog = DialogFactory.createIosLoadingDialog(this).setLoadingTxt(msg);
        mDiaLog.show();
    }
}
