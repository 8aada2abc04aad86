/* Stand-in for the AppLovin MAX SDK (not served): ads never fill. */
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
