package com.baijiayun.bjyrtcsdk.Peer;

import org.json.JSONObject;

/**
 * Hears the offer of a publisher, to send it to the signalling server.
 */
public interface PublisherObserver {
    void offer(JSONObject offer);
}
