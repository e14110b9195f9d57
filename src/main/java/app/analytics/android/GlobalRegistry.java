/*
 * Holds one static, unsynchronized raw HashMap that every user of the class in the process shares.
 */
package app.analytics.android;

import java.util.HashMap;

public final class GlobalRegistry {
    public static final HashMap cache = new HashMap<>();
}
