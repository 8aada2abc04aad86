/* Stand-in for the 3-D Secure SDK that the PayPal checkout carries (not served): its settings types only; no challenge is ever shown (checkout is always unpaid). */
package com.solretix.net;

/** The body format of a request. */
public enum ContentFormat {
    JSON,
    JOSE
}
