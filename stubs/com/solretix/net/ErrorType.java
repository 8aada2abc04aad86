/* Stand-in for the 3-D Secure SDK that the PayPal checkout carries (not served): its settings types only; no challenge is ever shown (checkout is always unpaid). */
package com.solretix.net;

/** The kind of failure a request reports. */
public enum ErrorType {
    MALFORMED_URL_EXCEPTION,
    PROTOCOL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
