/*
 * Holds a class's recorded signals sorted by offset and replays them through one PublishSubject as
 * the play position moves. analyze fills the list, start enables replay, and each
 * onPlayingTimeChanged sends the signals between the last position and the new one; destroy
 * completes the stream.
 */
package com.baijiayun.playback.signalanalysisengine;

import com.baijiayun.playback.bean.MessageSendBean;
import com.baijiayun.playback.signalanalysisengine.segment.SignalSegment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Signal analysis engine: loads the recorded signals of a class and its chat segments, and replays
 * each signal when the video reaches its offset_timestamp (seconds).
 */
public class SAEngine {
    private final List<JsonObject> signals = new ArrayList<>();
    private final PublishSubject<JsonObject> signalSubject = PublishSubject.create();
    private boolean playing;
    private boolean taOnly;
    private int lastPos = -1;

    public synchronized void analyze(File allSignalFile, SignalSegment[] chatSegments) {
        signals.clear();
        Gson gson = new Gson();
        try (Reader reader = new FileReader(allSignalFile)) {
            for (JsonElement signal : new JsonParser().parse(reader).getAsJsonArray()) {
                // With chat segments, the chat comes from them.
                if (chatSegments == null || !"message_send".equals(signal.getAsJsonObject().get("message_type").getAsString())) {
                    // A non-null but empty segment array still drops every message_send of the
                    // main file, so the replay has no chat.
                    signals.add(signal.getAsJsonObject());
                }
            }
            for (SignalSegment segment : chatSegments == null ? new SignalSegment[0] : chatSegments) {
                try (Reader chat = new FileReader(segment.file)) {
                    List<MessageSendBean> list = gson.fromJson(chat, new TypeToken<List<MessageSendBean>>() {}.getType());
                    for (MessageSendBean message : list) {
                        // Default Gson gives camelCase keys, so message_type and offset_timestamp
                        // are added for the filters and the sort that read them.
                        JsonObject signal = gson.toJsonTree(message).getAsJsonObject();
                        signal.addProperty("message_type", "message_send");
                        signal.addProperty("offset_timestamp", message.offsetTimestamp);
                        signals.add(signal);
                    }
                }
            }
        } catch (Exception e) {
            // Any read or parse failure leaves the list empty rather than half loaded.
            signals.clear();
            throw new IllegalStateException("Failed to load signals", e);
        }
        // The sort is stable: equal offsets keep load order, main-file signals ahead of chat.
        signals.sort((a, b) -> Long.compare(offset(a), offset(b)));
    }

    private static long offset(JsonObject signal) {
        // A signal with no offset_timestamp counts as 0 and is sent on the first tick at pos 0 or
        // more.
        return signal.has("offset_timestamp") ? signal.get("offset_timestamp").getAsLong() : 0;
    }

    /** The replayed signals, each a JSON object with its message_type. */
    public Observable<JsonObject> getObservableOfSignal() {
        return signalSubject;
    }

    /** While playing, sends every signal after the last position up to pos. */
    public synchronized void onPlayingTimeChanged(int pos) {
        // A paused engine keeps lastPos, so after start the next tick catches up on everything
        // skipped.
        if (!playing) {
            return;
        }
        for (JsonObject signal : signals) {
            long offset = offset(signal);
            // The window is (lastPos, pos]: from lastPos 10 to pos 15, offsets 11 to 15 go out; if
            // pos goes back, say 30 to 20, nothing goes out and offsets 21 to 30 are sent again
            // later.
            if (offset > lastPos && offset <= pos && !(taOnly && isStudentMessage(signal))) {
                // Subscribers run synchronously here, while the engine's lock is held.
                signalSubject.onNext(signal);
            }
        }
        lastPos = pos;
    }

    private static boolean isStudentMessage(JsonObject signal) {
        JsonObject from = signal.getAsJsonObject("from");
        // Counts as a student message a message_send whose sender is missing or has type 0.
        return "message_send".equals(signal.get("message_type").getAsString()) && (from == null || from.get("type").getAsInt() == 0);
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    /** The replay goes on after pos; -1 starts it over. */
    public synchronized void seekTo(int pos) {
        // After seekTo(100), the next tick at 105 sends offsets 101 to 105; earlier signals are
        // skipped.
        lastPos = pos;
    }

    public void setMessageModeTAOnly(boolean isTAOnly) {
        taOnly = isTAOnly;
    }

    public synchronized void destroy() {
        playing = false;
        signals.clear();
        // Once completed, the subject ignores later emissions and new subscribers get only
        // onComplete.
        signalSubject.onComplete();
    }
}
