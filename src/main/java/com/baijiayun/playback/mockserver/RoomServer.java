/*
 * Declares the room events of a replay as Observables: media publish and republish, presenter
 * change and notice change, plus raw signals by type, with requestNotice to ask for the current
 * notice.
 */
package com.baijiayun.playback.mockserver;

import com.baijiayun.playback.bean.models.LPMediaModel;
import com.baijiayun.playback.bean.models.LPPresenterChangeModel;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * The room events of a playback room.
 */
public interface RoomServer {
    Observable<LPMediaModel> getObservableOfMedia();

    Observable<LPMediaModel> getObservableOfMediaRepublish();

    Observable<LPPresenterChangeModel> getObservableOfPresenterChange();

    void requestNotice();

    Observable<LPResRoomNoticeModel> getObservableOfNoticeChange();

    /** Every replayed signal of one message_type. */
    Observable<JsonObject> getObservableOfSignal(String messageType);
}
