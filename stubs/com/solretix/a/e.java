/* Stand-in for the 3-D Secure SDK that the PayPal checkout carries (not served): its settings types only; no challenge is ever shown (checkout is always unpaid). */
package com.solretix.a;

/** The SDK's logger; one shared instance. */
public final class e {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static e i() {
        return INSTANCE;
    }
}
