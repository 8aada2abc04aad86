/*
 * Abstract base that adds the AdEvent interface to AdSession without any new behaviour.
 */
package app.ads;

import app.state.AdSessionParams;

import network3.AdEvent;

public abstract class AdSessionBase extends AdSession implements AdEvent {
    public AdSessionBase(AdSessionParams stateContext) {
        super(stateContext);
    }
}
