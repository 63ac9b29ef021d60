/*
 * Stand-in for the video vendor's live room, live-replay (playback) room and recorded-video
 * player: renderers backed by the vendor's servers, which can't run here. It opens a plain screen
 * that shows which kind of room, which room or video id and which token it was given. A replay it
 * enters through the SDK's playback room (MockLiveRoom), whose player it is: a clock that counts the
 * seconds in place of the video, so the room replays its signals; it shows the announcements.
 */
package com.baijiayun.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.mocklive.MockLiveRoom;
import com.baijiayun.videoplayer.player.PlayerStatus;

import io.reactivex.disposables.Disposable;

public class VideoRoomActivity extends Activity implements IBJYVideoPlayer, PBRoom.LPLaunchListener {
    public static final String KIND_LIVE = "直播";
    public static final String KIND_PLAYBACK = "直播回放";
    public static final String KIND_VIDEO = "录播";
    public static final String KIND_LOCAL = "本地视频";

    private LinearLayout screen;
    private TextView status;
    private MockLiveRoom room;
    private Disposable announcements;
    private OnPlayingTimeChangeListener timeListener;
    private OnPlayerStatusChangeListener statusListener;
    private final Handler clock = new Handler();
    private final Runnable tick = this::tick;
    private int position;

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
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        Intent intent = getIntent();
        show(intent.getStringExtra("kind") + " " + intent.getLongExtra("id", 0)
                + " token " + intent.getStringExtra("token"));
        setContentView(screen);
        if (KIND_PLAYBACK.equals(intent.getStringExtra("kind"))) {
            status = show("正在进入回放");
            room = new MockLiveRoom(this, intent.getLongExtra("id", 0), intent.getStringExtra("token"));
            room.bindPlayer(this);
            announcements = room.getObservableOfAnnouncementChange().subscribe(notice -> show("公告：" + notice.getContent()));
            room.enterRoom(this);
        }
    }

    private TextView show(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        screen.addView(view);
        return view;
    }

    @Override
    protected void onDestroy() {
        if (room != null) {
            announcements.dispose();
            room.quitRoom();
        }
        super.onDestroy();
    }

    @Override
    public void onLaunchSteps(int step, int totalStep) {
        status.setText("正在进入回放 " + step + "/" + totalStep);
    }

    @Override
    public void onLaunchSuccess(PBRoom room) {
        status.setText("回放中");
    }

    @Override
    public void onLaunchError(LPError error) {
        status.setText("进入回放失败：" + error.getMessage());
    }

    private void tick() {
        timeListener.onPlayingTimeChange(position++, 0);
        clock.postDelayed(tick, 1000);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListener = listener;
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListener = listener;
    }

    /** The clock has no errors to report. */
    @Override
    public void addOnPlayerErrorListener(OnPlayerErrorListener listener) {
    }

    /** The screen offers no seeking. */
    @Override
    public void addOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public void play() {
        statusListener.onStatusChange(PlayerStatus.STATE_STARTED);
        clock.post(tick);
    }

    @Override
    public void release() {
        clock.removeCallbacks(tick);
    }

    /** No video to load: the clock stands in for it. */
    @Override
    public void setupLocalVideoWithFilePath(String path) {
    }

    /** No video to load: the clock stands in for it. */
    @Override
    public void setupOnlineVideoWithVideoItem(PBRoomData roomData) {
    }
}
