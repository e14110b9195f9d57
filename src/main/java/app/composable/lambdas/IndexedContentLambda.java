/*
 * Captures two integers and the caller's change flags. When invoked, it calls StoriesItem with
 * them, setting bit 1 in the stored flags before updateChangedFlags.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {

    public final int $first;

    public final int $second;

    public final int $changed;

    public IndexedContentLambda(int first, int second, int changed) {
        this.$first = first;
        this.$second = second;
        // The caller's flags are kept so invoke can pass them on with bit 1 set; for example, 6
        // becomes 6 | 1 = 7.
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // StoriesItem takes the Composer before the change-flags argument.
        StoriesMealPlanScreenKt.StoriesItem(this.$first, this.$second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
