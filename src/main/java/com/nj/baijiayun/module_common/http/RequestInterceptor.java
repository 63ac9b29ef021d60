package com.nj.baijiayun.module_common.http;

import com.nj.baijiayun.logger.core.AppLogger;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.app.UserSession;

import g.E;
import g.L;
import g.Q;

import java.io.IOException;

public class RequestInterceptor implements E {

    /**
     * 自定义header拦截器
     */
    @Override
    public Q intercept(E.a_2 chain) throws IOException {
        L.a_2 builder = chain.m().f();

        // With no current user, the request goes ahead without the zywxtoken value.
        UserLoginBean currentUser = UserSession.getInstance().getCurrentUser();
        if (currentUser == null) AppLogger.log("zywxtoken==>无包头------");
        else{
            AppLogger.log("zywxtoken==> zywx******");
            // The value is the user token with "zywx" in front, so a token abc is sent as zywxabc.
            builder.a("zywxtoken","zywx"+currentUser.getUserToken());
        }


        builder.a("Connection", "closed");
        return chain.a(builder.a());
    }
}
