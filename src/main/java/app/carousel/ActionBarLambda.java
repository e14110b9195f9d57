/*
 * Holds the eight arguments of one StoriesScreen call so it can be repeated later with a Composer.
 * Each invoke passes the stored values through in constructor order. Only $changed is rewritten;
 * $default goes through as is.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

public final class ActionBarLambda implements Function2 {
    public final int $default;
    public final boolean $date;
    public final int $index;
    public final Function3 $label;
    public final PaddingValues $padding;
    public final int $changed;
    public final int $subtitle;
    public final int $count;

    public ActionBarLambda(PaddingValues padding, int index, int subtitle, int count, boolean date, Function3 label, int changed, int defaultFlags) {
        this.$padding = padding;
        this.$index = index;
        this.$subtitle = subtitle;
        this.$count = count;
        this.$date = date;
        this.$label = label;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    /**
     * Casts p1 to Composer, so any other type throws ClassCastException, and always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 of the stored $changed is set before updateChangedFlags rewrites it, so a stored 0
        // becomes updateChangedFlags(1).
        StoriesScreenKt.StoriesScreen(this.$padding, this.$index, this.$subtitle, this.$count, this.$date, this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
