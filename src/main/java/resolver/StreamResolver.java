/*
 * Chooses an extractor by testing the link for host names in a fixed order, and the first name
 * found wins. resolve returns before any result arrives. Hosts with JSON APIs go through the
 * Retrofit HostApi, rewritten API addresses and plain pages go through ApiRequest with a
 * ResponseCallback, and the rest go through their own loader classes. The callback field must be
 * set before resolve is called, since it is read once at the start and handed to every extractor.
 */
package resolver;

import android.content.Context;

import java.util.ArrayList;

import api.ApiConfig;
import api.ApiRequest;
import app.network.callbacks.ResponseCallback;
import app.source.extractor.ApiResponse;
import app.source.extractor.ApiSourceLoader;
import app.source.extractor.DownloadUrlHandler;
import app.source.extractor.EvalScriptHandler;
import app.source.extractor.EvalSourceHandler;
import app.source.extractor.FileRegexHandler;
import app.source.extractor.FileUrlHandler;
import app.source.extractor.FileUrlResponseHandler;
import app.source.extractor.HtmlSourceLoader;
import app.source.extractor.IplhdLoader;
import app.source.extractor.JsonLoggingSourceHandler;
import app.source.extractor.JsonSourceHandler;
import app.source.extractor.JsonSourcesHandler;
import app.source.extractor.JsoupSourceHandler;
import app.source.extractor.LinkServerHandler;
import app.source.extractor.M3u8SourceHandler;
import app.source.extractor.MultiHostHandler;
import app.source.extractor.RetrofitSourceCallback;
import app.source.extractor.RetrofitSourceCallback2;
import app.source.extractor.SbPlayLoader;
import app.source.extractor.ScriptTagHandler;
import app.source.extractor.SrcSourceHandler;
import app.source.extractor.ToastM3u8Handler;
import app.source.extractor.VideoResponse;
import app.source.extractor.VimeoLoader;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import versioning.StreamLink;

/**
 * Resolves the page link of a supported video host into playable stream links. The host named in
 * the link picks the extractor of app.source.extractor that reads its page or API reply, and the
 * links reach the callback on the main thread.
 */
public class StreamResolver {

    /**
     * Receives the resolved links; multipleQualities asks for a quality choice among them.
     */
    public interface AnimeAdapterEvents {

        void onLinks(ArrayList<StreamLink> links, boolean multipleQualities);

        void onFailure();

        /** Nothing playable was found; it ends like a failure unless a callback tells them apart. */
        default void onEmpty() {
            onFailure();
        }
    }

    /** The host API calls of the hosts that answer with JSON models. */
    interface HostApi {

        @GET
        Call<VideoResponse> directLink(@Url String url);

        @GET
        Call<ApiResponse> source(@Url String url);
    }

    /** The host API key from the settings, shared by every resolver (the hxfile API needs it). */
    public static String extractorKey;

    /** Values the callers hand every resolver from AdConfig before a resolve. */
    public static String accessToken, adId, adUnitKey, apiKey, baseUrl, currentUrl, defaultConfig, defaultHost,
            defaultKey, defaultLanguage, domainAd, header, hostConfig, resolverConfig, resolverKey, resolverToken,
            token, userAgent, resolverHost;

    public final Context context;

    /**
     * Must be set before resolve; changing it later affects only later resolves.
     */
    public AnimeAdapterEvents callback;

    public StreamResolver(Context context) {
        this.context = context;
    }

    /**
     * Resolves the link with the extractor of its host; a link of no supported host fails at once.
     */
    public void resolve(String link) {
        // Copied once, so every branch, including the immediate failure, reports to the same
        // object.
        AnimeAdapterEvents events = callback;
        // Matching is a plain substring test anywhere in the link, done in this order, so a link
        // containing two of the names goes to the branch tested first.
        if (link.contains("vimeo")) {
            VimeoLoader.loadVimeo(events, link);
        } else if (link.contains("iplhd")) {
            IplhdLoader.loadIplhd(link, events);
        } else if (link.contains("sbplay")) {
            SbPlayLoader.loadSbPlay(link, events);
        } else if (link.contains("mrdhan")) {
            ApiSourceLoader.load(link, events);
        } else if (link.contains("vidoza")) {
            HtmlSourceLoader.loadHtml(link, events);
        } else if (link.contains("hxfile")) {
            // The file code is the last part of the link, without its .html ending.
            String code = link.substring(link.lastIndexOf('/') + 1).replace(".html", "");
            // The host part runs up to the first '/' after the scheme's "//": for a link ending in
            // /x/abc.html, the file code is abc and the request address is the scheme and host,
            // then /api/file/direct_link with the key and that code. The link needs a '/' after
            // its host, because otherwise indexOf returns -1 and substring throws.
            String api = link.substring(0, link.indexOf('/', link.indexOf("//") + 2))
                    + "/api/file/direct_link?key=" + extractorKey + "&file_code=" + code;
            // A new HostApi is created from the shared Retrofit on every call, and
            // RetrofitSourceCallback2 reads the reply.
            ApiConfig.apiRetrofit.create(HostApi.class).directLink(api).enqueue(new RetrofitSourceCallback2(events));
        } else if (link.contains("gdrive")) {
            // The link itself is the request address here, unchanged.
            ApiConfig.apiRetrofit.create(HostApi.class).source(link).enqueue(new RetrofitSourceCallback(events));
        } else if (link.contains("fembed") || link.contains("femax")) {
            // These hosts answer a POST of their /api/source/ address with the data list.
            ResponseCallback handler = link.contains("fembed") ? new JsonSourceHandler(events) : new JsonLoggingSourceHandler(events);
            // A link containing both names gets JsonSourceHandler. Every /v/ in the link is
            // swapped, so a link ending in /v/abc asks /api/source/abc.
            new ApiRequest<>(new ApiRequest.ApiRequestBuilder<>(link.replace("/v/", "/api/source/"))).execute(handler);
        } else {
            // Every other host is fetched as a plain page and read by the handler that pageHandler
            // picks.
            ResponseCallback handler = pageHandler(link, events);
            if (handler == null) {
                // onFailure runs synchronously, before resolve returns.
                events.onFailure();
                return;
            }
            new ApiRequest<>(new ApiRequest.StringRequest<>(link)).execute(handler);
        }
    }

    /** The extractor that reads the page of the link's host, or null for an unsupported host. */
    private ResponseCallback pageHandler(String link, AnimeAdapterEvents events) {
        // The same first-match rule as in resolve applies; these names are tested only when none
        // of the names in resolve matched.
        if (link.contains("dooosub") || link.contains("vupload")) {
            return new MultiHostHandler(link, events);
        } else if (link.contains("supervideo")) {
            return new ScriptTagHandler(events);
        } else if (link.contains("mp4upload")) {
            return new EvalSourceHandler(events);
        } else if (link.contains("streamwish")) {
            return new EvalScriptHandler(events);
        } else if (link.contains("vidmoly")) {
            return new FileRegexHandler(events);
        } else if (link.contains("gounlimited")) {
            return new FileUrlHandler(events);
        } else if (link.contains("vidlox")) {
            return new FileUrlResponseHandler(events);
        } else if (link.contains("pcloud")) {
            return new DownloadUrlHandler(events);
        } else if (link.contains("vidbm")) {
            return new JsonSourcesHandler(events);
        } else if (link.contains("vidsrc")) {
            return new LinkServerHandler(events);
        } else if (link.contains("yourupload")) {
            return new JsoupSourceHandler(events);
        } else if (link.contains("vidhd")) {
            return new M3u8SourceHandler(events);
        } else if (link.contains("vudeo")) {
            return new SrcSourceHandler(events);
        } else if (link.contains("upstream")) {
            // This is the only extractor that receives the resolver's context.
            return new ToastM3u8Handler(context, events);
        }
        // null makes resolve report failure without sending any request.
        return null;
    }
}
