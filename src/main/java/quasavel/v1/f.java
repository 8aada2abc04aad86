/*
 * Keeps the given AdRequest protobuf builder as field a for DSL code.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class f {
    public final AdRequestOuterClass$AdRequest.Builder a;

    public f(AdRequestOuterClass$AdRequest.Builder _builder) {
        this.a = _builder;
    }
}
