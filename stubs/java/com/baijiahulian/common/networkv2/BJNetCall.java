// Stand-in for the vendor HTTP call com.baijiahulian.common.networkv2.BJNetCall; hands on to OkHttp.
package com.baijiahulian.common.networkv2;

import java.io.IOException;

import okhttp3.Call;

public class BJNetCall {
    private final Call call;

    BJNetCall(Call call) {
        this.call = call;
    }

    public BJResponse executeSync(Object tag) throws IOException {
        return new BJResponse(call.execute());
    }
}
