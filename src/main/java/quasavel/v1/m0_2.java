/*
 * DSL-marked holder that stores the given SharedData builder, nested in UniversalRequest, in field
 * a.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.ProtoDslMarker;

@ProtoDslMarker
public final class m0_2 {
    public final UniversalRequestOuterClass$UniversalRequest.SharedData.Builder a;

    public m0_2(UniversalRequestOuterClass$UniversalRequest.SharedData.Builder _builder) {
        this.a = _builder;
    }
}
