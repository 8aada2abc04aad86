/*
 * DSL-marked holder that stores the given InitializationCompletedEventRequest protobuf builder
 * reference in field a, without copying it.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class t_2 {
    public final InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.Builder a;

    public t_2(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.Builder _builder) {
        this.a = _builder;
    }
}
