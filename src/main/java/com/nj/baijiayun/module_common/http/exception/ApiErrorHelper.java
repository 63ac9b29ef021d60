/*
 * Maps any Throwable from a request onto an ApiException with a numeric category code: 1003 for
 * HTTP errors, 1001 for JSON or parse errors, 1002 for connection failures and 1000 for anything
 * else. Each mapped exception gets a fixed display text in its message field. An ApiException
 * passes through untouched and keeps its server status.
 */
package com.nj.baijiayun.module_common.http.exception;

import android.net.ParseException;

import retrofit2.adapter.rxjava2.HttpException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import org.json.JSONException;

/**
 * 在这里处理一些统一的异常
 */
public class ApiErrorHelper {
    /**
     * 统一处理api错误
     */
    public static ApiException handleCommonError(Throwable e) {
        // Prints every error's stack trace before mapping it.
        e.printStackTrace();
        ApiException resultException;
        if (e instanceof HttpException) {
            HttpException networkException = (HttpException) e;
            // The HTTP status message is kept as originMessage for logging, while the fixed text
            // in message is what getMessage returns.
            resultException = new ApiException(1003, networkException.message());
            resultException.message = "网络错误";
        } else if (e instanceof JsonParseException ||
                e instanceof JSONException ||
                e instanceof ParseException) {
            resultException = new ApiException(1001, e.getMessage());
            resultException.message = "解析错误";
        } else if (e instanceof ConnectException) {
            resultException = new ApiException(1002, e.getMessage());
            resultException.message = "连接失败";
        } else if (e instanceof ApiException) {
            // No display text is added, so getMessage on it still returns the server message.
            resultException = (ApiException) e;
        } else {
            resultException = new ApiException(1000, e.getMessage());
            resultException.message = "未知错误";
        }

        return resultException;
    }
}
