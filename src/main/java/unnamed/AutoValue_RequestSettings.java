/*
 * An immutable value behind RequestSettings: six fields are set once in a private constructor and
 * returned by the overridden getters. The nested Builder collects values through chained setters,
 * each returning the builder, and build() passes them all to a new instance without checks.
 */
package unnamed;

import java.util.Map;

/**
 * The implementation that AutoValue would generate for {@link RequestSettings}, written by hand because
 * annotation processing is off.
 */
final class AutoValue_RequestSettings extends RequestSettings {
    private final RequestPolicy policy;
    private final String name;
    private final Integer priority;
    private final long ttlMillis;
    private final long timeoutMillis;
    private final Map<String, String> params;

    /**
     * Private, so only the nested Builder's build() creates instances.
     */
    private AutoValue_RequestSettings(RequestPolicy policy, String name, Integer priority, long ttlMillis,
            long timeoutMillis, Map<String, String> params) {
        this.policy = policy;
        this.name = name;
        this.priority = priority;
        this.ttlMillis = ttlMillis;
        this.timeoutMillis = timeoutMillis;
        this.params = params;
    }

    @Override
    public RequestPolicy getPolicy() {
        return policy;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getPriority() {
        return priority;
    }

    @Override
    public long getTtlMillis() {
        return ttlMillis;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    static final class Builder extends RequestSettings.Builder {
        private RequestPolicy policy;
        private String name;
        /**
         * priority and params have no setters here; same-package code sets these package-private
         * fields directly, and if it does not, they reach build() as null.
         */
        Integer priority;
        /**
         * Left unset, both times stay 0.
         */
        private long ttlMillis;
        private long timeoutMillis;
        Map<String, String> params;

        Builder setPolicy(RequestPolicy policy) {
            this.policy = policy;
            return this;
        }

        Builder setName(String name) {
            this.name = name;
            return this;
        }

        Builder setTtlMillis(long ttlMillis) {
            this.ttlMillis = ttlMillis;
            return this;
        }

        Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        @Override
        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public RequestSettings build() {
            // The params map is passed by reference, not copied, so changes made to it through the
            // builder after build() show in the built value.
            return new AutoValue_RequestSettings(policy, name, priority, ttlMillis, timeoutMillis, params);
        }
    }
}
