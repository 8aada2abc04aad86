/*
 * Keeps the given AllowedPii protobuf builder as field a for DSL code.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class i {
    public final AllowedPiiOuterClass$AllowedPii.Builder a;

    public i(AllowedPiiOuterClass$AllowedPii.Builder _builder) {
        this.a = _builder;
    }
}
