/*
 * Replays a PreparationStoriesKt.PreparationStories call from a stored padding, three ints and a
 * list. $default is forwarded unchanged next to the recomputed changed flags. invoke takes its
 * Composer from p1 and returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class GridLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final PaddingValues $horizontalPadding;
    public final int $index;
    public final int $subtitle;
    /**
     * The list reference is kept rather than a copy, so changes made to the list before invoke
     * reach the call.
     */
    public final List $value;
    public final int $count;

    public GridLambda(PaddingValues horizontalPadding, int index, int subtitle, int count, List value, int changed, int defaultFlags) {
        this.$horizontalPadding = horizontalPadding;
        this.$index = index;
        this.$subtitle = subtitle;
        this.$count = count;
        this.$value = value;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is ORed into $changed before updateChangedFlags, so 8 becomes
        // updateChangedFlags(9); $default is not altered.
        PreparationStoriesKt.PreparationStories(this.$horizontalPadding, this.$index, this.$subtitle, this.$count, this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
