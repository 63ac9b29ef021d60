/*
 * Fetches a playback room's data and files over HTTP with one OkHttp client. Each method returns a
 * lazy Observable whose blocking request runs on subscription, on the subscriber's thread, once
 * per subscription; a non-success status becomes an LPError carrying the HTTP code.
 */
package com.baijiayun.playback.dataloader;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiayun.playback.bean.ExpressionBean;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.util.PBUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Loads a playback room's data from the playback data server, whose address is the setting
 * (system property) "playback.server".
 */
public class PlayerDataLoader {
    final BJNetworkClient networkClient = new BJNetworkClient.Builder().build();
    final LPError noResponseError = new LPError(-1, "服务器无响应");
    private final String userAgent;

    public PlayerDataLoader(String userAgent) {
        this.userAgent = userAgent;
    }

    String getUserAgent() {
        return userAgent;
    }

    String getExpressionUrl() {
        return server() + "/playback/expression";
    }

    private static String server() {
        // Without the property set, requests go to port 8090 on the local host.
        return System.getProperty("playback.server", "http://127.0.0.1:8090");
    }

    public Observable<ExpressionBean> loadExpressions(String roomId) {
        return Observable.create(new ExpressionFetcher(this, roomId));
    }

    /** The room's data (video, signal file URL, picture hosts) from GET /playback/room. */
    public Observable<PBRoomData> loadRoomData(String roomId, long subId, String token) {
        return Observable.fromCallable(() -> {
            // room_id and token are URL-encoded (a space becomes +), while the numeric session_id
            // is appended as is.
            String url = server() + "/playback/room?room_id=" + URLEncoder.encode(roomId, "UTF-8") + "&session_id=" + subId + "&token=" + URLEncoder.encode(token, "UTF-8");
            try (Response response = get(url)) {
                if (!response.isSuccessful()) {
                    throw new LPError(response.code(), response.message());
                }
                // Default Gson maps JSON keys to field names exactly as written, and
                // FileUrl.localFile is transient, so it stays null here.
                return new Gson().fromJson(response.body().string(), PBRoomData.class);
            }
        });
    }

    /** Downloads a file into dir, under the last part of its URL. */
    public Observable<File> downloadSignalFile(String url, File dir) {
        return Observable.fromCallable(() -> {
            // The name is the text after the last slash: .../sig/all.json gives all.json; a URL
            // with no slash keeps its whole text.
            File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            try (Response response = get(url); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                if (!response.isSuccessful()) {
                    throw new LPError(response.code(), response.message());
                }
                sink.writeAll(response.body().source());
            }
            return file;
        });
    }

    private Response get(String url) throws IOException {
        // execute blocks until the response arrives; characters outside printable ASCII in the
        // user agent are escaped first.
        return networkClient.okHttpClient.newCall(new Request.Builder().url(url).header("User-Agent", PBUtils.encodeHeadInfo(userAgent)).build()).execute();
    }

    public void cancel() {
        // Cancels every call of this client, running ones included; their blocked requests then
        // fail with an IOException.
        networkClient.okHttpClient.dispatcher().cancelAll();
    }
}
