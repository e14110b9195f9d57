/*
 * Stores the workout info, optional count, modifier and flags for a
 * StoriesDoneScreen.WorkoutImageCard call. Invoking it with a Composer replays that call and
 * returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.nortetix.stories.WorkoutInfo;

public final class BadgeIconLambda implements Function2 {
    public final WorkoutInfo $workoutInfo;
    /**
     * As a boxed Integer the stored count may be null, and it is passed on as it is.
     */
    public final Integer $count;
    public final int $changed;
    public final Modifier $modifier;

    public BadgeIconLambda(WorkoutInfo workoutInfo, Integer count, Modifier modifier, int changed) {
        this.$workoutInfo = workoutInfo;
        this.$count = count;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is ORed into $changed before updateChangedFlags, so a stored 4 becomes
        // updateChangedFlags(5).
        StoriesDoneScreen.WorkoutImageCard(this.$workoutInfo, this.$count, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
