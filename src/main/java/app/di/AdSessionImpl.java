package app.di;

import adparams.AdSessionParams;
import session.AdSessionBase;

/**
 * Adds nothing to AdSessionBase beyond passing the params through.
 */
public final class AdSessionImpl extends AdSessionBase {

    public AdSessionImpl(AdSessionParams params) {
        super(params);
    }
}
