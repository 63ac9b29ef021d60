/*
 * OkHttp interceptor that rewrites every outgoing request. It adds a token header built from the
 * current UserSession user when one exists, then always adds a Connection: close header.
 */
package com.nj.baijiayun.module_common.http;

import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.UserLoginBean;
import com.nj.baijiayun.module_common.app.UserSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class RequestInterceptor implements Interceptor {

    /**
     * 自定义header拦截器
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        UserLoginBean currentUser = UserSession.getInstance().getCurrentUser();
        // Without a logged-in user the request still proceeds, just without the token header.
        if (currentUser == null) AppLogger.log("zywxtoken==>无包头------");
        else{
            // Logs a masked placeholder rather than the token itself.
            AppLogger.log("zywxtoken==> zywx******");
            // addHeader appends instead of replacing, so a request already carrying this header
            // ends up with two values.
            builder.addHeader("zywxtoken","zywx"+currentUser.getUserToken());
        }


        builder.addHeader("Connection", "close");
        return chain.proceed(builder.build());
    }
}
