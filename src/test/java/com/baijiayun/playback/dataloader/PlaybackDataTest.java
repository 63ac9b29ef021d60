/*
 * Tests the offline playback loaders. ArchiveDataLoader unpacks a gzip tar into an output folder
 * and emits a PBRoomData that names the signal files and slide images. ChatSignalLoader then reads
 * that room's all-signals file and writes its chat messages into a cache file. Each test builds
 * its archive on the fly in a temporary folder, so the loaders run against real files. Failures
 * reach the subscriber as LPError through the observable.
 */
package com.baijiayun.playback.dataloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.signalanalysisengine.SAEngine;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PlaybackDataTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Three signals: one page change, which must stay out of the chat, and two chat messages of
     * class 42, only the first with a sender.
     */
    private static final String ALL = "[{\"message_type\":\"page_change\",\"offset_timestamp\":1},"
            + "{\"message_type\":\"message_send\",\"class_id\":\"42\",\"content\":\"你好\",\"offset_timestamp\":5,"
            + "\"from\":{\"id\":\"7\",\"name\":\"学生\",\"type\":0}},"
            + "{\"message_type\":\"message_send\",\"class_id\":\"42\",\"content\":\"再见\",\"offset_timestamp\":9}]";

    /**
     * Takes name and content pairs in order, so an odd count fails on the missing content; a name
     * ending in a slash becomes a directory entry.
     */
    private File archive(String... namesAndTexts) throws Exception {
        File file = tmp.newFile("pb.tar.gz");
        try (TarArchiveOutputStream out = new TarArchiveOutputStream(new GzipCompressorOutputStream(new FileOutputStream(file)))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                byte[] data = namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry(namesAndTexts[i]);
                // The tar header holds the size up front, so the size must be set before the entry
                // is put and must match the bytes written.
                entry.setSize(data.length);
                out.putArchiveEntry(entry);
                out.write(data);
                out.closeArchiveEntry();
            }
        }
        return file;
    }

    private Observable<PBRoomData> unpack(File archive, File out) {
        // Runs the loader inside Observable.create, so whatever it sends to the emitter, data or
        // error, reaches the subscriber.
        return Observable.create(e -> new ArchiveDataLoader(archive.getPath(), out).load(e));
    }

    // Unpacks the archive, then moves its chat messages into the chat file the engine reads
    @Test
    public void unpacksArchiveAndExtractsChat() throws Exception {
        File out = tmp.newFolder("out");
        File archive = archive("pb/all.json", ALL, "pb/command.json", "[]", "pb/expression/", "",
                "pb/expression.json", "[]", "pb/ppt/p1.png", "png", "pb/expression/smile.png", "png");
        PBRoomData room = unpack(archive, out).blockingFirst();

        assertEquals(new File(out, "pb/all.json"), room.signal.all.localFile);
        assertEquals(new File(out, "pb/command.json"), room.signal.command.localFile);
        assertEquals(new File(out, "pb/expression.json"), room.signal.expression.localFile);
        assertEquals(new File(out, "pb/expression/"), room.signal.expressionDir.localFile);
        assertEquals(1, room.pptFiles.size());
        // Slide images are keyed by bare file name and map to absolute paths.
        assertEquals(new File(out, "pb/ppt/p1.png").getAbsolutePath(), room.pptFiles.get("p1.png"));

        File cache = tmp.newFolder("cache");
        // The chat loader hands back the same room it was given, after filling its chat field.
        assertEquals(room, new ChatSignalLoader(new SAEngine(), cache.getPath()).load(room).blockingFirst());
        // The chat file is named by the class id 42 followed by chat0.
        String chat = new String(Files.readAllBytes(new File(cache, "42chat0").toPath()), StandardCharsets.UTF_8);
        assertTrue(chat, chat.contains("你好") && chat.contains("再见") && chat.contains("学生") && !chat.contains("page_change"));
        assertEquals(1, room.signal.chat.length);
    }

    // Error paths: a broken archive and an entry escaping the output folder are refused
    @Test
    public void refusesBrokenOrEscapingArchive() throws Exception {
        File out = tmp.newFolder("out");
        File broken = tmp.newFile("broken.tar.gz");
        Files.write(broken.toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));
        TestObserver<PBRoomData> first = unpack(broken, out).test();
        // An unreadable archive ends with error code 1.
        first.assertError(e -> e instanceof LPError && ((LPError) e).getCode() == 1);

        unpack(archive("../evil.json", "x"), out).test().assertError(LPError.class);
        // An entry naming the parent folder must not be written outside the output folder.
        assertTrue(!new File(tmp.getRoot(), "evil.json").exists());
    }

    // Without chat: no chat file is written
    @Test
    public void signalsWithoutChatWriteNoChatFile() throws Exception {
        File out = tmp.newFolder("out");
        // Entries at the archive root work too, and without an expression.json the expression file
        // stays null.
        PBRoomData room = unpack(archive("all.json", "[{\"message_type\":\"page_change\"}]", "command.json", "[]"), out).blockingFirst();
        assertNull(room.signal.expression.localFile);
        File cache = tmp.newFolder("cache");
        new ChatSignalLoader(new SAEngine(), cache.getPath()).load(room).blockingFirst();
        // With no chat message, the chat field stays null and nothing is written to the cache
        // folder.
        assertNull(room.signal.chat);
        assertEquals(0, cache.list().length);
    }
}
