// Stand-in for the Intercom SDK's io.intercom.android.sdk.UserAttributes (see Intercom.java beside it for why):
// the user's name, language and custom attributes, built with its Builder. Holds only the members the app calls.
package io.intercom.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAttributes {
    private final Map<String, Object> values;

    private UserAttributes(Map<String, Object> values) {
        this.values = values;
    }

    Map<String, Object> toMap() {
        return values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder withName(String name) {
            values.put("name", name);
            return this;
        }

        public Builder withLanguageOverride(String language) {
            values.put("language_override", language);
            return this;
        }

        public Builder withCustomAttributes(Map<String, ?> attributes) {
            values.putAll(attributes);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new LinkedHashMap<>(values));
        }
    }
}
