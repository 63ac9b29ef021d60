package com.nj.baijiayun.module_common.app;

public class LoginGuard {

    /**
     * Returns false and opens the login page when no user is set, so callers should stop on false.
     */
    public static boolean checkLoggedIn() {
        if (UserSession.getInstance().getCurrentUser() == null) {
            navigateToLogin();
            return false;
        }
        return true;
    }

    public static void navigateToLogin() {
        c.a.a.a.d.a_2 card = c.a.a.a.e.a_2.b().a("/public/LoginActivity");
        card.a("isAgainLogin", true);
        card.s();
    }

}
