/*
 * Folds a drawable's hashCode into a running hash as (seed + hash) * multiplier, with int overflow
 * wrapping; for example, seed 1, hash 10 and multiplier 31 give 341.
 */
package app.hash.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableHasher {
    public static int combineHash(Drawable drawable, int seed, int multiplier) {
        int dh = drawable.hashCode();
        int combined = seed + dh;
        return combined * multiplier;
    }
}
