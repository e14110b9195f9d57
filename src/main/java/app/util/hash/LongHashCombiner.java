/*
 * Folds the long to an int with Long.hashCode, adds constant and multiplies by simpleName,
 * wrapping on overflow.
 */
package app.util.hash;

public final class LongHashCombiner {
    public static int combine(int constant, int simpleName, long hashCode) {
        return (Long.hashCode(hashCode) + constant) * simpleName;
    }
}
