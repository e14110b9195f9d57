/*
 * Composable content lambda that holds every argument of one WorkoutOverlayKt.ExerciseVideoContent
 * call: an exercise step, its effect identity, a playback flag, an alpha, three click handlers, a
 * modifier and change flags. It repeats that call with the current composer each time it is
 * invoked, so the same call can be run again later from the captured values.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.factories3.UiEffectIdentity;
import app.screens.workout.WorkoutStep;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExerciseContent implements Function2 {
    public final WorkoutStep.Content.Exercise exercise;
    public final UiEffectIdentity identity;
    public final boolean isPlaying;
    public final float alpha;
    public final Function0 onStartClick;
    public final Function0 onEndClick;
    public final Function1 onSoundClick;
    public final Modifier modifier;
    public final int changed;

    public ExerciseContent(WorkoutStep.Content.Exercise exercise, UiEffectIdentity identity, boolean isPlaying, float alpha, Function0 onStartClick, Function0 onEndClick, Function1 onSoundClick, Modifier modifier, int changed) {
        this.exercise = exercise;
        this.identity = identity;
        this.isPlaying = isPlaying;
        this.alpha = alpha;
        this.onStartClick = onStartClick;
        this.onEndClick = onEndClick;
        this.onSoundClick = onSoundClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // Arguments go through in the order they were captured. The invoke flags argument is
        // ignored and changed with bit 0 set is used instead, so 0 becomes 1.
        WorkoutOverlayKt.ExerciseVideoContent(this.exercise, this.identity, this.isPlaying, this.alpha, this.onStartClick, this.onEndClick, this.onSoundClick, this.modifier, composerT, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
