// Stand-in for the vendor's video player error com.baijiayun.videoplayer.player.error.PlayerError.
package com.baijiayun.videoplayer.player.error;

public class PlayerError {
    public final int code;
    public final String message;

    public PlayerError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
