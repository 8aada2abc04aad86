/*
 * Callback that ignores every notification: getVastXml returns null and the other methods do
 * nothing.
 */
package app.di;

import vast.History;

public final class NoopVastCallback implements History {
    @Override // vast.History
    public final String getVastXml() {
        return null;
    }

    @Override // vast.History
    public final void init() {
    }

    @Override // vast.History
    public final void notifyAdError(int i, String s) {
    }

    @Override // vast.History
    public final void notifyVideoEnd() {
    }
}
