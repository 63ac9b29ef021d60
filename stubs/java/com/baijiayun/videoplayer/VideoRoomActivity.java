/*
 * Stand-in for the video vendor's live room, live-replay (playback) room and recorded-video
 * player: renderers backed by the vendor's servers, which can't run here. It opens a plain screen
 * that shows which kind of room, which room or video id and which token it was given.
 */
package com.baijiayun.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VideoRoomActivity extends Activity {
    public static final String KIND_LIVE = "直播";
    public static final String KIND_PLAYBACK = "直播回放";
    public static final String KIND_VIDEO = "录播";
    public static final String KIND_LOCAL = "本地视频";

    public static void enterLiveRoom(Context context, long roomId, String token) {
        start(context, KIND_LIVE, roomId, token);
    }

    public static void enterPlaybackRoom(Context context, long roomId, String token) {
        start(context, KIND_PLAYBACK, roomId, token);
    }

    public static void playVideo(Context context, long videoId, String token) {
        start(context, KIND_VIDEO, videoId, token);
    }

    /** A downloaded video, played from its file (shown in place of the token). */
    public static void playLocalVideo(Context context, long videoId, String path) {
        start(context, KIND_LOCAL, videoId, path);
    }

    private static void start(Context context, String kind, long id, String token) {
        Intent intent = new Intent(context, VideoRoomActivity.class)
                .putExtra("kind", kind).putExtra("id", id).putExtra("token", token);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Intent intent = getIntent();
        text.setText(intent.getStringExtra("kind") + " " + intent.getLongExtra("id", 0)
                + " token " + intent.getStringExtra("token"));
        setContentView(text);
    }
}
