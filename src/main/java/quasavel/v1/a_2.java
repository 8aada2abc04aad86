/*
 * Holds an AdDataRefreshRequest protobuf builder for Kotlin DSL code, keeping the given reference
 * as is.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class a_2 {
    public final AdDataRefreshRequestOuterClass$AdDataRefreshRequest.Builder a;

    public a_2(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.Builder _builder) {
        this.a = _builder;
    }
}
