/*
 * Static helper that boxes an int and appends it to the given raw ArrayList.
 */
package app.heartrate.stats;

import java.util.ArrayList;

public final class IntegerListUtils {
    public static void addInteger(final int intValue, final ArrayList list) {
        list.add(intValue);
    }
}
