// Stand-in for the vendor HTTP client com.baijiahulian.common.networkv2.BJNetworkClient; hands on to OkHttp.
package com.baijiahulian.common.networkv2;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BJNetworkClient {
    public final OkHttpClient okHttpClient = new OkHttpClient();

    public BJNetCall newPostCall(String url, BJRequestBody body, Map<String, String> headers) {
        return new BJNetCall(okHttpClient.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).post(body.body).build()));
    }

    public static class Builder {
        /** OkHttp checks certificates, which is what the callers ask for (false). */
        public Builder setUnCheckCertificate(boolean unCheck) {
            return this;
        }

        public BJNetworkClient build() {
            return new BJNetworkClient();
        }
    }
}
