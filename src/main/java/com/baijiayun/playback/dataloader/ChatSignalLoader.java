/*
 * Pulls chat messages out of a room's all-signal JSON file and hands them, with that file, to a
 * SAEngine for analysis. load only records the room data in a field and returns an Observable; the
 * parse, the cache write and the engine call happen on each subscription, which then emits the
 * same PBRoomData. Calling load again before an earlier Observable is subscribed changes which
 * room that Observable reads. The engine is given a single chat segment when messages were found,
 * and null segments when parsing failed or found none.
 */
package com.baijiayun.playback.dataloader;

import android.text.TextUtils;

import com.baijiayun.playback.bean.MessageSendBean;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.signalanalysisengine.SAEngine;
import com.baijiayun.playback.signalanalysisengine.segment.SignalSegment;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

public class ChatSignalLoader {
    private SAEngine engine;
    private String cacheDir;
    private PBRoomData roomData;

    public ChatSignalLoader(SAEngine engine, String cacheDir) {
        this.engine = engine;
        this.cacheDir = cacheDir;
    }

    public Observable<PBRoomData> load(PBRoomData roomData) {
        this.roomData = roomData;
        return Observable.create( (ObservableOnSubscribe<PBRoomData>) emitter -> emitData(emitter));
    }

    /**
     * Class id of the first chat message, set during parsing and used to name the cache file.
     */
    private long classId;

    private void emitData(ObservableEmitter<PBRoomData> emitter) {
        parseSignals();
        emitter.onNext(roomData);
    }

    // Extracts the chat messages from the all-signal file into a separate chat file
    private void parseSignals() {
        Gson gson = new Gson();
        LinkedList<MessageSendBean> messages = new LinkedList<>();
        // Reads the array one object at a time with a streaming reader, so the file is never held
        // in memory as one JSON tree.
        try (JsonReader reader = new JsonReader(new FileReader(roomData.signal.all.localFile))) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean parseItem = false;
                reader.beginObject();
                MessageSendBean.User currentUser = null;
                String messageType = "", classId = "", content = "", channel = "";
                // -1 marks a timestamp the object did not carry.
                long offsetTimestamp = -1, timestamp = -1;
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    // Each field is only read when its token has the expected type; a mismatch
                    // falls through to skipValue, leaving the default.
                    if ("class_id".equals(nextName) && reader.peek() == JsonToken.STRING) {
                        classId = reader.nextString();
                    } else if ("content".equals(nextName) && reader.peek() == JsonToken.STRING) {
                        content = reader.nextString();
                    } else if ("from".equals(nextName) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                        currentUser = parseUser(reader);
                    } else if ("offset_timestamp".equals(nextName) && reader.peek() == JsonToken.NUMBER) {
                        offsetTimestamp = reader.nextLong();
                    } else if ("timestamp".equals(nextName) && reader.peek() == JsonToken.NUMBER) {
                        timestamp = reader.nextLong();
                    } else if ("channel".equals(nextName) && reader.peek() == JsonToken.STRING) {
                        channel = reader.nextString();
                    } else if ("message_type".equals(nextName)) {
                        // Any message_type other than message_send keeps the object out of the
                        // list; a null or nested value here throws and ends in the catch below.
                        String type = reader.nextString();
                        if ("message_send".equals(type)) {
                            parseItem = true;
                            messageType = "message_send";
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                if (parseItem) {
                    MessageSendBean bean = new MessageSendBean();
                    bean.classId = classId;
                    bean.content = content;
                    bean.from = currentUser;
                    bean.messageType = messageType;
                    bean.offsetTimestamp = offsetTimestamp;
                    bean.timestamp = timestamp;
                    bean.channel = channel;
                    messages.add(bean);
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
            engine.analyze(roomData.signal.all.localFile, null);
            return;
        }
        if (messages.size() <= 0) {
            //没有收到聊天
            engine.analyze(roomData.signal.all.localFile, null);
            return;
        }
        // The class id is parsed outside the try, so an empty or non-numeric value throws out of
        // parseSignals and reaches the subscriber as an error through Observable.create.
        this.classId = Long.parseLong(messages.get(0).classId);
        roomData.signal.chat = new PBRoomData.FileUrl[1];
        // Named from the class id, e.g. class 123 gives the file 123chat0 in cacheDir.
        File file = new File(cacheDir, classId + "chat" + 0);
        String data = gson.toJson(messages);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            BufferedSink outputStream = Okio.buffer(Okio.sink(file));
            outputStream.writeUtf8(data);
            outputStream.close();

            SignalSegment[] segments = new SignalSegment[1];
            // Bounds come from the first and last collected messages in file order, cast to int;
            // e.g. offsets 1200 then 98000 give a segment from 1200 to 98000.
            segments[0] = new SignalSegment((int) messages.get(0).offsetTimestamp, (int) messages.get(messages.size() - 1).offsetTimestamp, file);
            engine.analyze(roomData.signal.all.localFile, segments);
        } catch (Exception e) {
            e.printStackTrace();
            engine.analyze(roomData.signal.all.localFile, null);
        }
    }

    /**
     * Reads one user object; missing fields keep empty strings or -1, unknown ones are skipped,
     * and a field with an unexpected type throws to the caller.
     */
    private MessageSendBean.User parseUser(JsonReader reader) throws IOException {
        reader.beginObject();
        String avatar = "", id = "", name = "", number = "";
        int endType = -1, status = -1, type = -1;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if ("avatar".equals(nextName)) {
                avatar = reader.nextString();
            } else if ("end_type".equals(nextName)) {
                endType = reader.nextInt();
            } else if ("id".equals(nextName)) {
                id = reader.nextString();
            } else if ("name".equals(nextName)) {
                name = reader.nextString();
            } else if ("number".equals(nextName)) {
                number = reader.nextString();
            } else if ("status".equals(nextName)) {
                status = reader.nextInt();
            } else if ("type".equals(nextName)) {
                type = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        MessageSendBean.User user = new MessageSendBean.User();
        user.avatar = avatar;
        user.endType = endType;
        user.id = id;
        user.name = name;
        user.number = number;
        user.status = status;
        user.type = type;
        return user;
    }
}
