// Stand-in for the vendor HTTP response com.baijiahulian.common.networkv2.BJResponse; hands on to OkHttp.
package com.baijiahulian.common.networkv2;

import java.io.IOException;

import okhttp3.Response;

public class BJResponse {
    private final Response response;

    BJResponse(Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String getResponseString() throws IOException {
        return response.body().string();
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }
}
