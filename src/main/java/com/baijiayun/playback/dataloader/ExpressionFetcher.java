/*
 * Fetches the expression list for one class as an Rx source: each subscription posts the class id
 * as a form field to the loader's expression URL, blocks on the response and emits at most one
 * ExpressionBean. Failures are reported as LPError values through LPRxUtils.onError.
 */
package com.baijiayun.playback.dataloader;

import android.text.TextUtils;

import com.baijiahulian.common.networkv2.BJNetCall;
import com.baijiahulian.common.networkv2.BJRequestBody;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiayun.playback.bean.ExpressionBean;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.util.LPRxUtils;
import com.baijiayun.playback.util.PBUtils;
import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class ExpressionFetcher implements ObservableOnSubscribe<ExpressionBean> {
    final PlayerDataLoader loader;
    final String classId;

    ExpressionFetcher(PlayerDataLoader loader, String classId) {
        this.loader = loader;
        this.classId = classId;
    }

    @Override
    public void subscribe(ObservableEmitter<ExpressionBean> emitter) {
        Map<String, String> params = new HashMap<>();
        params.put("class_id", classId);
        BJRequestBody body = BJRequestBody.createWithFormEncode(params);
        Map<String, String> headers = new HashMap<>();
        // A null user agent is sent as an empty header rather than being encoded.
        headers.put("User-Agent", loader.getUserAgent() == null ? "" : PBUtils.encodeHeadInfo(loader.getUserAgent()));
        BJNetCall call = loader.networkClient.newPostCall(loader.getExpressionUrl(), body, headers);
        try {
            BJResponse response = call.executeSync(this);
            // A missing response maps to the loader's shared no-response error.
            if (response == null) {
                LPRxUtils.onError(emitter, loader.noResponseError);
                return;
            }
            if (response.isSuccessful()) {
                String data = response.getResponseString();
                // A successful response with an empty body emits neither a value nor an error.
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    ExpressionBean bean = gson.fromJson(data, ExpressionBean.class);
                    emitter.onNext(bean);
                }
            } else {
                // Non-success statuses carry the HTTP code and message into the error; transport
                // failures below use code -4.
                LPRxUtils.onError(emitter, new LPError(response.code(), response.message()));
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            LPRxUtils.onError(emitter, new LPError(-4, e1));
        }
    }
}
