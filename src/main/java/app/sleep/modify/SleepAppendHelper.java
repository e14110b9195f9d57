/*
 * Appends two booleans to the builder, each followed by a string, in the order first, separator,
 * second, suffix.
 */
package app.sleep.modify;

public final class SleepAppendHelper {
    public static void appendValues(StringBuilder sb2, boolean first, String separator, boolean second, String suffix) {
        sb2.append(first);
        sb2.append(separator);
        sb2.append(second);
        sb2.append(suffix);
    }
}
