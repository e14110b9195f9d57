/*
 * Replays a StoriesDoneScreen.StoriesDoneContent call from captured padding, workout info, count
 * and state. invoke needs a Composer as p1 and always returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.nortetix.stories.WorkoutInfo;

import androidx.compose.foundation.layout.PaddingValues;

public final class BadgeLambda implements Function2 {
    public final WorkoutInfo $workoutInfo;
    public final int $changed;
    public final int $state;
    /**
     * May be null, being a boxed Integer, and reaches StoriesDoneContent unchanged.
     */
    public final Integer $count;
    public final PaddingValues $padding;

    public BadgeLambda(PaddingValues padding, WorkoutInfo workoutInfo, Integer count, int state, int changed) {
        this.$padding = padding;
        this.$workoutInfo = workoutInfo;
        this.$count = count;
        this.$state = state;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Values go through in constructor order. $changed | 1 sets bit 0, so a stored 2 becomes
        // updateChangedFlags(3).
        StoriesDoneScreen.StoriesDoneContent(this.$padding, this.$workoutInfo, this.$count, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
