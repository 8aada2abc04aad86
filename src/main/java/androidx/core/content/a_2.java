/*
 * Static helpers that set fixed MediaParser parameters, either from a caller's Boolean or from a
 * preset value, and copy an existing routing session into a new builder.
 */
package androidx.core.content;

import android.media.MediaParser;
import android.media.RoutingSessionInfo;

public final class a_2 {
    public static void n(MediaParser mediaParser, Boolean inBandCryptoInfo) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", inBandCryptoInfo);
    }

    public static void u(MediaParser mediaParser, Boolean overrideInBandCaptionDeclarations) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", overrideInBandCaptionDeclarations);
    }

    public static void m(MediaParser mediaParser) {
        // Passes the string "hls" so the transport-stream extractor runs in HLS mode.
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static RoutingSessionInfo.Builder h(RoutingSessionInfo sessionInfo) {
        return new RoutingSessionInfo.Builder(sessionInfo);
    }

    public static void k() {
    }
}
