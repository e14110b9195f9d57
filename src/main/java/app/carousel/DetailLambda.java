/*
 * Replays a PreparationExploreKt.PreparationExplore call with the stored padding and index. It
 * takes the Composer from p1 and returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class DetailLambda implements Function2 {
    public final int $changed;

    public final PaddingValues $padding;
    public final int $index;

    public DetailLambda(PaddingValues padding, int index, int changed) {
        this.$padding = padding;
        this.$index = index;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // $changed | 1 guarantees bit 0 is set before updateChangedFlags, so a stored 0 and a
        // stored 1 both yield updateChangedFlags(1).
        PreparationExploreKt.PreparationExplore(this.$padding, this.$index, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
