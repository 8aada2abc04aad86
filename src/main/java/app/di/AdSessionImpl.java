/*
 * Concrete ad session that passes its parameters unchanged to the base class.
 */
package app.di;

import app.state.AdSessionParams;
import app.ads.AdSessionBase;

public final class AdSessionImpl extends AdSessionBase {

    public AdSessionImpl(AdSessionParams params) {
        super(params);
    }
}
