/*
 * Checks that a WebVTT sprite list is fetched over HTTP, parsed into thumbnails that each carry a
 * time range and a sprite rectangle, and searched by player position. Each test starts an
 * HttpServer on a free loopback port and stops it afterwards. Under /vod/ the server serves the
 * cue list and an empty sprite image, and answers 404 for any other path.
 */
package axis.android.sdk.wwe.shared.ui.player.trickplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axis.android.sdk.wwe.shared.ui.player.trickplay.model.VideoThumbnail;
import axis.android.sdk.wwe.shared.ui.player.trickplay.utils.TrickPlayInfoUtils;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Trick-play thumbnails: the WebVTT sprite list fetched and parsed, and the lookup by position. */
public class TrickPlayInfoUtilsTest {

    /**
     * Three cues: the first two use a relative sprite name, and the third has no cue number, an
     * absolute sprite address and hour-level times, for example 01:00:10.000 = 3600000 + 10000 =
     * 3610000 ms.
     */
    private static final String VTT = "WEBVTT\n\n"
            + "1\n00:00:00.000 --> 00:00:05.000\nsprite_0.jpg#xywh=0,0,160,90\n\n"
            + "2\n00:00:05.000 --> 00:00:10.000\nsprite_0.jpg#xywh=160,0,160,90\n\n"
            + "01:00:10.000 --> 01:00:15.500\nhttps://cdn.example/other.jpg#xywh=0,90,160,90\n";

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash on a fixed one; backlog 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vod/thumbs.vtt", exchange -> {
            byte[] body = VTT.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/vod/sprite_0.jpg", exchange -> {
            // A length of -1 tells HttpServer that no body follows, so this sprite answers 200
            // with nothing in it.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The base ends with a slash, so the relative name sprite_0.jpg resolves to base +
        // "sprite_0.jpg".
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/vod/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void spriteListIsFetchedAndParsedWithRelativeSpritesResolvedAgainstTheBase() throws Exception {
        // The second argument is the base against which relative sprite names are resolved.
        List<VideoThumbnail> thumbnails = TrickPlayInfoUtils.getThumbnailList(base + "thumbs.vtt", base);

        assertEquals(3, thumbnails.size());
        VideoThumbnail second = thumbnails.get(1);
        assertEquals(base + "sprite_0.jpg", second.getSpriteUrl());
        assertEquals(160, second.getX());
        assertEquals(90, second.getHeight());
        assertEquals(5000, second.getStartTimeMs());
        VideoThumbnail third = thumbnails.get(2);
        assertEquals("https://cdn.example/other.jpg", third.getSpriteUrl());
        assertEquals(3610000, third.getStartTimeMs());
        assertEquals(3615500, third.getEndTimeMs());

        // The check relies on the server's answers: 200 for the registered sprite, and 404 from
        // HttpServer's default handling for the unregistered missing.jpg.
        assertTrue(TrickPlayInfoUtils.isSpriteImageAvailable(second.getSpriteUrl()));
        assertFalse(TrickPlayInfoUtils.isSpriteImageAvailable(base + "missing.jpg"));
    }

    @Test
    public void thumbnailByTimeIsTheOneWhoseRangeHoldsThePosition() throws Exception {
        List<VideoThumbnail> thumbnails = TrickPlayInfoUtils.getThumbnailList(base + "thumbs.vtt", base);

        // 4999 ms lies inside the first range, [0, 5000), so the first thumbnail (x 0) is emitted
        // by the returned Observable.
        assertEquals(0, TrickPlayInfoUtils.getPlayerThumbnailByTime(thumbnails, 4999).blockingFirst().getX());
        // The end of a range belongs to the next thumbnail.
        assertEquals(160, TrickPlayInfoUtils.getPlayerThumbnailByTime(thumbnails, 5000).blockingFirst().getX());
        // A gap between ranges has no thumbnail.
        assertTrue(TrickPlayInfoUtils.getPlayerThumbnailByTime(thumbnails, 60000).isEmpty().blockingGet());
    }
}
