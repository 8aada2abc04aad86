/*
 * DSL-marked holder that stores the given UniversalRequest protobuf builder reference in field a.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class l0 {
    public final UniversalRequestOuterClass$UniversalRequest.Builder a;

    public l0(UniversalRequestOuterClass$UniversalRequest.Builder _builder) {
        this.a = _builder;
    }
}
