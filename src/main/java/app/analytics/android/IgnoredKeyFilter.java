/*
 * Holds a set of keys to exclude. Two filters are equal only when they have the same class and
 * equal key sets.
 */
package app.analytics.android;

import java.util.HashSet;

public final class IgnoredKeyFilter {
    public static final String[] BLOCKED_KEYS = {"city", "country", "dma", "ip_address", "lat_lng", "region"};
    public final HashSet<String> keys = new HashSet<>();

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        Class<?> cls2;
        if (this == obj) {
            return true;
        }
        if (obj == null || (cls = obj.getClass()) != (cls2 = getClass())) {
            return false;
        }
        if (cls2 != cls) {
            return false;
        }
        return this.keys.equals(((IgnoredKeyFilter) obj).keys);
    }

    /**
     * The keys set starts empty, so every key is allowed at first. For example, with keys
     * {"city"}, isAllowed("city") returns false and isAllowed("dma") returns true.
     */
    public final boolean isAllowed(String key) {
        return !this.keys.contains(key);
    }
}
