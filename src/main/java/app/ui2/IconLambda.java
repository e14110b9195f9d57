/*
 * Compose lambda that, when invoked with a Composer and an int, renders RecapIcon for the captured
 * index and modifier and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int index;
    public final Modifier modifier;

    /**
     * The middle int argument is dropped; only index and modifier are kept.
     */
    public IconLambda(int index, int ignored, Modifier modifier) {
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Uses the constant 1, not the caller's flags, to build the changed flags passed to
        // RecapIcon.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // RecapIcon takes the index first, then the modifier, composer and changed flags.
        GardeLiaSummaryKtKt.RecapIcon(this.index, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
