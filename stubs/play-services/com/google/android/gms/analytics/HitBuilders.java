/*
 * Stand-in for Google Play services, which is not served here and needs the device's Play
 * services app: only the members that the app calls, doing the least that lets its code run.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Each builder makes a hit as a map of field names to values. */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> fields = new HashMap<>();

        HitBuilder(String type) {
            // Keys here are plain words such as type, category and fatal. Play services keys hit
            // fields with protocol parameters like &t and &ec, so these maps differ from real
            // ones.
            fields.put("type", type);
        }

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            fields.put(name, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("category", category);
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }

        public EventBuilder setLabel(String label) {
            return set("label", label);
        }

        public EventBuilder setNonInteraction(boolean nonInteraction) {
            return set("nonInteraction", String.valueOf(nonInteraction));
        }
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {

        public ExceptionBuilder() {
            super("exception");
        }

        public ExceptionBuilder setDescription(String description) {
            return set("description", description);
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            return set("fatal", String.valueOf(fatal));
        }
    }
}
