/*
 * DSL-marked holder that stores the given InitializationRequest protobuf builder reference in
 * field a.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class v_2 {
    public final InitializationRequestOuterClass$InitializationRequest.Builder a;

    public v_2(InitializationRequestOuterClass$InitializationRequest.Builder _builder) {
        this.a = _builder;
    }
}
