/*
 * Reruns WorkoutCard with the captured WorkoutInfo, two ints and modifier when Compose restarts
 * the scope. This call takes no default mask, so only the changed mask is stored and rebuilt.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.stories.state.WorkoutInfo;

public final class IconLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $size;
    public final WorkoutInfo $source;
    public final Modifier $modifier;
    public final int $tint;

    public IconLambda(
            WorkoutInfo workoutInfo,
            int n,
            int n2,
            Modifier modifier,
            int n3)
 {
        this.$source = workoutInfo;
        this.$tint = n;
        this.$size = n2;
        this.$modifier = modifier;
        this.$$changed = n3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Setting the lowest bit turns a stored 0 into 1 before the runtime adjusts it.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        WorkoutCardKt.WorkoutCard(this.$source, this.$tint, this.$size, this.$modifier, composer, l);
        return Unit.INSTANCE;
    }
}
