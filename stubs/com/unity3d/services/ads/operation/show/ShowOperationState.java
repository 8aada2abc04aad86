/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    /** Internal show callback; no show ever runs here. */
    public static void b(ShowOperationState state, String message) {
    }
}
