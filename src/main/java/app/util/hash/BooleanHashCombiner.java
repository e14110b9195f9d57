/*
 * Adds Boolean.hashCode (1231 or 1237) to constant, then multiplies by simpleName, wrapping on
 * overflow.
 */
package app.util.hash;

public final class BooleanHashCombiner {
    public static int combine(int constant, int simpleName, boolean hashCode) {
        return (Boolean.hashCode(hashCode) + constant) * simpleName;
    }
}
