/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.v1;

public class PerfMetric {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignores the metric, while Firebase's builder sets it.
         */
        public Builder setGaugeMetric(GaugeMetric metric) {
            return this;
        }
    }
}
