/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setClientStartTimeUs(long time) {
            return this;
        }

        public Builder setDurationUs(long duration) {
            return this;
        }

        public Builder addAllSubtraces(Iterable<TraceMetric> subtraces) {
            return this;
        }

        public Builder addPerfSessions(PerfSession session) {
            return this;
        }

        /**
         * The setters keep nothing, so this gives an empty metric, unlike Firebase's builder.
         */
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
