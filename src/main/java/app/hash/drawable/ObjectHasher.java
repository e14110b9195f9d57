/*
 * Folds a TextStyle2's hashCode into a running hash as (seed + hash) * multiplier, with int
 * overflow wrapping; for example, seed 2, hash 5 and multiplier 31 give 217.
 */
package app.hash.drawable;

import app.textstyle.TextStyle2;

public final class ObjectHasher {
    public static int combineHash(TextStyle2 textStyle, int seed, int multiplier) {
        int th = textStyle.hashCode();
        int combined = seed + th;
        return combined * multiplier;
    }
}
