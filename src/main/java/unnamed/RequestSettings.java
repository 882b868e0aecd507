/*
 * Immutable request settings whose implementation, AutoValue_RequestSettings, is generated by
 * AutoValue from the abstract getters. Parameters are string pairs read through typed helpers, and
 * toBuilder starts an editable copy.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class RequestSettings {

    public abstract RequestPolicy getPolicy();

    public abstract String getName();

    public abstract Integer getPriority();

    public abstract long getTtlMillis();

    public abstract long getTimeoutMillis();

    public abstract Map<String, String> getParams();


    public final int getIntParam(String key) {
        String value = getParams().get(key);
        // A missing key gives 0; a value that is not a decimal integer throws
        // NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value);
    }

    public final String getStringOrEmpty(String key) {
        String value = getParams().get(key);
        return value == null ? "" : value;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Map<String, String> getParams();

        public final Builder addParam(String key, String value) {
            // Writes into the builder's own parameter map, so that map must already exist when
            // this is called.
            getParams().put(key, value);
            return this;
        }

        public abstract RequestSettings build();
    }

    public Builder toBuilder() {
        AutoValue_RequestSettings.Builder builder = new AutoValue_RequestSettings.Builder();
        builder.setName(getName());
        builder.priority = getPriority();
        builder.setPolicy(getPolicy());
        builder.setTimeoutMillis(getTimeoutMillis());
        builder.setTtlMillis(getTtlMillis());
        // The builder gets its own copy of the parameters so additions don't touch this instance.
        builder.params = new HashMap<>(getParams());
        return builder;
    }
}
