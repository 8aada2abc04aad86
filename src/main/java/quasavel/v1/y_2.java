/*
 * DSL-marked holder that stores the given LimitedSessionToken builder, declared in
 * UniversalRequest, in field a.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class y_2 {
    public final UniversalRequestOuterClass$LimitedSessionToken.Builder a;

    public y_2(UniversalRequestOuterClass$LimitedSessionToken.Builder _builder) {
        this.a = _builder;
    }
}
