/*
 * Packs one of two deferred calls into a Runnable: the constructor that is used fixes kind, and
 * run switches on it to pass the stored flag and Rewarded object to Rewarded.a, or the flag to c
 * on the stored FirebaseInstallations.
 */
package app.deferred;

import com.chartboost.sdk.ads.Rewarded;
import com.google.firebase.installations.FirebaseInstallations;

public final class DeferredCall implements Runnable {
    // 0 runs the rewarded ad callback, any other value the installations call
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredCall(FirebaseInstallations installations) {
        kind = 1;
        target = installations;
        flag = false;
    }

    public DeferredCall(boolean arg, Rewarded ad) {
        kind = 0;
        flag = arg;
        target = ad;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: Rewarded.a(flag, (Rewarded) target); return;
            default: ((FirebaseInstallations) target).c(flag); return;
        }
    }
}
