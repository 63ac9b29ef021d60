/*
 * Gates actions on a logged-in user: checkLoggedIn opens the login screen with isAgainLogin set
 * and returns false when UserSession holds no current user.
 */
package com.nj.baijiayun.module_common.app;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginGuard {

    public static boolean checkLoggedIn() {
        if (UserSession.getInstance().getCurrentUser() == null) {
            navigateToLogin();
            return false;
        }
        return true;
    }

    public static void navigateToLogin() {
        Postcard card = ARouter.getInstance().build("/public/LoginActivity");
        card.withBoolean("isAgainLogin", true);
        card.navigation();
    }

}
