/*
 * Part of the stand-in for the app's backend (see BackendServer): the pages of the video hosts
 * that the stream resolver's extractors (app/source/extractor) read, served at
 * /hosts/<host keyword>/<file id>, each in the form its extractor parses and pointing at the
 * server's own sample files. Hosts whose extractors build a fixed https address themselves
 * (vimeo, iplhd, sbplay, mrdhan) or only take https links (streamwish) cannot be served here.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Makes the video-host pages the extractors parse. */
final class HostPages {

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private HostPages() {
    }

    /**
     * The page for the path below /hosts/ and its content type, or null for an unknown host.
     * base is this server's address ending in "/".
     */
    static String[] get(String method, String path, String base) {
        // Only the host keyword before the first slash is read and the file id after it is
        // ignored, so every id on a host gets the same page pointing at the same sample file,
        // where a real host page leads to the video that id names.
        String host = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        String mp4 = base + "files/sample.mp4";
        String m3u8 = base + "files/sample.m3u8";
        if (method.equals("POST")) {
            return path.contains("/api/source/") && (host.equals("fembed") || host.equals("femax"))
                    ? json("{\"success\":true,\"data\":[{\"file\":\"" + mp4 + "\",\"label\":\"720p\"},{\"file\":\"" + mp4 + "\",\"label\":\"480p\"}]}")
                    : null;
        }
        switch (host) {
            case "vidoza": return html("<video><source src=\"" + mp4 + "\" type=\"video/mp4\"></video>");
            case "gdrive": return json("{\"url\":\"" + mp4 + "\"}");
            case "dooosub": return path.endsWith(".json")
                    ? json("{\"sources\":[{\"file\":\"" + mp4 + "\",\"label\":\"720p\"}]}")
                    : html("<script>var player = {url: \"" + base.substring(base.indexOf(':') + 1) + "hosts/dooosub/sources.json\"};</script>");
            case "vupload": return html("<script>var setup = {\"file\":\"" + mp4 + "\"};</script>");
            case "supervideo": return html("<script type=\"text/javascript\">" + pack("jwplayer().setup({file:\"" + m3u8 + "\"})") + "</script>");
            case "mp4upload": return html("<script>\n" + pack("player.src({file:\"" + base + "files/v.mp4\",label:\"720p\"})") + "\n</script>");
            case "vidmoly": return html("<script>player.setup({file:\"" + m3u8 + "\"});</script>");
            case "gounlimited": return html("<script>player.setup({file:'" + mp4 + "'});</script>");
            case "vidlox": return html("<script>var sources = {\"file\":\"" + mp4.substring(mp4.indexOf(':') + 1).replace("/", "\\/") + "\"};</script>");
            case "pcloud": return html("<script>var publinkData = {\"downloadUrl\":\"" + mp4 + "\"};</script>");
            case "vidbm": return json("{\"video\":{\"sources\":[{\"file\":\"" + mp4 + "\",\"label\":\"720p\"}]}}");
            case "vidsrc": return json("{\"video\":[{\"link\":\"" + mp4 + "\",\"server\":\"Main\"},{\"link\":\"" + m3u8 + "\",\"server\":\"HLS\"}]}");
            case "yourupload": return html("<video><source src=\"" + mp4 + "\" label=\"720p\"><source src=\"" + mp4 + "\" label=\"480p\"></video>");
            case "vidhd": return html("<script>var hls = {src:\"" + m3u8 + "\"};</script>");
            case "vudeo": return html("<script>var video = {src:\"" + mp4 + "\"};</script>");
            case "upstream": return html("<script>jwplayer().setup({file:\"" + m3u8 + "\"});</script>");
            default: return null;
        }
    }

    private static String[] html(String body) {
        return new String[] {"<html><body>" + body + "</body></html>", "text/html"};
    }

    private static String[] json(String body) {
        return new String[] {body, "application/json"};
    }

    /**
     * Packs a script as eval(function(p,a,c,k,e,d){...}('payload',62,n,'words'.split('|'),0,{})):
     * each word of the script becomes its index in the word list, written in base 62.
     */
    static String pack(String script) {
        Map<String, String> codes = new LinkedHashMap<>();
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(script);
        StringBuffer payload = new StringBuffer();
        while (word.find()) {
            String code = codes.computeIfAbsent(word.group(), w -> base62(codes.size()));
            word.appendReplacement(payload, code);
        }
        word.appendTail(payload);
        return "eval(function(p,a,c,k,e,d){e=function(c){return(c<a?'':e(parseInt(c/a)))+((c=c%a)>35?String.fromCharCode(c+29)"
                + ":c.toString(36))};while(c--)if(k[c])"
                + "p=p.replace(new RegExp('\\\\b'+e(c)+'\\\\b','g'),k[c]);return p}('"
                + payload.toString().replace("\\", "\\\\").replace("'", "\\'") + "',62," + codes.size() + ",'"
                + String.join("|", codes.keySet()) + "'.split('|'),0,{}))";
    }

    private static String base62(int value) {
        String out = "";
        do {
            out = DIGITS.charAt(value % 62) + out;
            value /= 62;
        } while (value > 0);
        return out;
    }
}
