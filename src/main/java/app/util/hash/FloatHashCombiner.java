/*
 * Adds Float.hashCode of simpleName to multiplier, then multiplies by constant, wrapping on
 * overflow.
 */
package app.util.hash;

public final class FloatHashCombiner {
    public static int combine(int multiplier, float simpleName, int constant) {
        return (Float.hashCode(simpleName) + multiplier) * constant;
    }
}
