/* Stand-in for the AppLovin MAX SDK (not served): ads never fill. */
package com.applovin.mediation;

/**
 * The real interface declares getCode and getMessage; this stub declares neither.
 */
public interface MaxError {
    /** The error the stand-in reports for every load: nothing to show. */
    MaxError NO_FILL = new MaxError() {
    };
}
