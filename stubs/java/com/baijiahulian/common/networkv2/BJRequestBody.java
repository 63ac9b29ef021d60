// Stand-in for the vendor request body com.baijiahulian.common.networkv2.BJRequestBody; hands on to OkHttp.
package com.baijiahulian.common.networkv2;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class BJRequestBody {
    final RequestBody body;

    private BJRequestBody(RequestBody body) {
        this.body = body;
    }

    public static BJRequestBody createWithFormEncode(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return new BJRequestBody(form.build());
    }
}
