/*
 * Keeps the given OperativeEventRequest protobuf builder as field a, under ProtoDslMarker for
 * Kotlin DSL blocks.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class b0_2 {
    public final OperativeEventRequestOuterClass$OperativeEventRequest.Builder a;

    public b0_2(OperativeEventRequestOuterClass$OperativeEventRequest.Builder _builder) {
        this.a = _builder;
    }
}
