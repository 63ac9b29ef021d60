/*
 * Checks that the player data loader fetches one class's emoji list from the local playback
 * server, and that it sends its user agent with the non-ASCII characters escaped.
 */
package com.baijiayun.playback.dataloader;

import static org.junit.Assert.assertEquals;

import com.baijiayun.playback.bean.ExpressionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.sdk.PlaybackServer;

@RunWith(RobolectricTestRunner.class)
public class ExpressionFetcherTest {
    // Posts the class id and gets that class's emoji list (MockLiveRoomTest enters a class without one)
    @Test
    public void loadsEmojiListOfClass() throws Exception {
        try (PlaybackServer server = new PlaybackServer()) {
            server.expressions.put("42", Collections.singletonMap("[微笑]", "http://127.0.0.1/smile.png"));
            PlayerDataLoader loader = new PlayerDataLoader("学生 App");
            ExpressionBean bean = loader.loadExpressions("42").blockingFirst();
            assertEquals("[微笑]", bean.data.expression.get(0).key);
            assertEquals("http://127.0.0.1/smile.png", bean.data.expression.get(0).url);
            // The server must see the non-ASCII part of the user agent given at construction as
            // backslash-u escape text, while the ASCII part passes unchanged.
            assertEquals("\\u5b66\\u751f App", server.lastUserAgent);
        }
    }
}
