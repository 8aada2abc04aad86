/*
 * Checks that the stream resolver turns a video-host link into stream links, using pages served by
 * a local backend that is started once for the whole class and stopped after it. The resolve
 * helper builds a resolver with a Result as its callback, starts it and waits until that Result
 * holds links or a failure. The first three tests go through this full path. The last three call
 * the extractor and reply handlers directly with a hand-written body, so those cases need no
 * served page.
 */
package resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.source.extractor.MultiHostHandler;
import app.source.extractor.ProgressiveResponseHandler;
import app.ui.callbacks.DispatchCallback;
import backend.BackendServer;

import com.jalvobex.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import versioning.StreamLink;

/** The stream resolver: each host's extractor reads the page the backend serves for it. */
@RunWith(RobolectricTestRunner.class)
public class StreamResolverTest {

    /**
     * The port here must match the one passed to BackendServer.start below, or every host link
     * points at nothing.
     */
    private static final String BASE = "http://127.0.0.1:18080/";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** What the callback got: the links and their multi flag, or "failed". */
    private static final class Result implements StreamResolver.AnimeAdapterEvents {
        /**
         * Stays null until onLinks runs; resolve's wait condition and the tests read null as "no
         * links came".
         */
        ArrayList<StreamLink> links;
        Boolean multi;
        boolean failed;
        /**
         * Counts onLinks calls so a test can check that a reply is delivered only once.
         */
        int calls;

        @Override
        public void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
            calls++;
            this.links = links;
            this.multi = multipleQualities;
        }

        @Override
        public void onFailure() {
            failed = true;
        }
    }

    private static Result resolve(String link) {
        Result result = new Result();
        StreamResolver resolver = new StreamResolver(RuntimeEnvironment.getApplication());
        resolver.callback = result;
        resolver.resolve(link);
        // The 10_000 limit bounds the wait when the callback never fires; a test then sees links
        // still null and failed false.
        Screens.runUntil(() -> result.links != null || result.failed, 10_000);
        return result;
    }

    @Test
    public void eachServedHostResolvesToItsStream() {
        String mp4 = BASE + "files/sample.mp4";
        String m3u8 = BASE + "files/sample.m3u8";
        String[][] hosts = {
            {"vidoza", mp4}, {"gdrive", mp4}, {"vupload", mp4}, {"supervideo", m3u8},
            {"mp4upload", BASE + "files/v.mp4"}, {"vidmoly", m3u8}, {"gounlimited", mp4}, {"vidlox", "https:" + mp4.substring(5)},
            {"pcloud", mp4}, {"vidbm", mp4}, {"vidsrc", mp4}, {"vidhd", m3u8}, {"vudeo", mp4}, {"upstream", m3u8},
        };
        // Mismatches are collected rather than asserted one by one, so a single run reports every
        // host that went wrong.
        List<String> wrong = new ArrayList<>();
        for (String[] host : hosts) {
            Result result = resolve(BASE + "hosts/" + host[0] + "/abc123");
            // An empty link list counts as "failed", the same as no list, so it can never match an
            // expected URL.
            String got = result.links == null || result.links.isEmpty() ? "failed" : result.links.get(0).url;
            if (!host[1].equals(got)) {
                wrong.add(host[0] + " -> " + got);
            }
        }
        assertTrue(wrong.toString(), wrong.isEmpty());
    }

    @Test
    public void aFembedPageOffersItsQualitiesToChooseFrom() {
        Result result = resolve(BASE + "hosts/fembed/v/abc123");
        assertEquals(BASE + "files/sample.mp4", result.links.get(0).url);
        // multi is a Boolean, so this assertion throws if onLinks never ran and left it null.
        assertTrue(result.multi);
    }

    @Test
    public void aVidloxPageWithoutAFileValueFails() {
        // The vudeo page holds a src value only, so the vidlox extractor finds no file in it.
        Result result = resolve(BASE + "hosts/vudeo/vidlox");
        assertTrue(result.failed);
    }

    @Test
    public void anUnsupportedHostFailsAtOnce() {
        Result result = new Result();
        StreamResolver resolver = new StreamResolver(RuntimeEnvironment.getApplication());
        resolver.callback = result;
        // No wait follows resolve, so the failure must be reported before resolve returns.
        resolver.resolve(BASE + "hosts/unknownhost/abc123");
        assertTrue(result.failed);
        assertFalse(result.links != null);
    }

    @Test
    public void aVuploadPageWithoutAFileFails() {
        Result result = new Result();
        new MultiHostHandler(BASE + "hosts/vupload/abc123", result).onSuccess("<html><body>File not found</body></html>");
        assertTrue(result.failed);
        assertFalse(result.links != null);
    }

    @Test
    public void aQualitiesReplyGivesAllItsLinksOnceAndAnEmptyOneFails() {
        Result result = new Result();
        new DispatchCallback(0, new ArrayList<StreamLink>(), result).onResponse(
                "{\"qualities\": {\"auto\": [{\"url\": \"" + BASE + "files/sample.mp4\"}, {\"url\": \"" + BASE + "files/sample.m3u8\"}]}}");
        // The reply carries two URLs, yet onLinks must run only once, with both of them in it.
        assertEquals(1, result.calls);
        // The second link is the m3u8 one, so the links keep the order they have in the reply.
        assertEquals(BASE + "files/sample.m3u8", result.links.get(1).url);
        Result empty = new Result();
        new DispatchCallback(0, new ArrayList<StreamLink>(), empty).onResponse("{\"qualities\": {\"auto\": []}}");
        assertTrue(empty.failed);
    }

    @Test
    public void aConfigReplyThatIsNotJsonFails() {
        Result result = new Result();
        new ProgressiveResponseHandler(result).onSuccess("<html><body>Private video</body></html>");
        assertTrue(result.failed);
    }
}
