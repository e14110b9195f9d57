/*
 * Stores the arguments of WorkoutOverlayKt.ExerciseVideoContentWithPosition and replays that call
 * with the Composer passed to invoke. The arguments are an exercise step, an effect identity, an
 * enabled flag, progress, an overlay position, sound settings props, two actions, a change
 * callback, a Modifier and changed flags. Compared with ExerciseCardWrapper it also carries
 * progress and a Modifier, and its constructor order matches the call order.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.factories3.UiEffectIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.screens.workout.WorkoutStep;

public final class ExerciseOverlayWrapper implements Function2 {
    public final WorkoutStep.Content.Exercise exercise;
    public final UiEffectIdentity effectIdentity;
    public final boolean enabled;
    public final float progress;
    public final GetReadyOverlayPosition position;
    public final SoundSettingsButtonProps soundSettings;
    /**
     * firstAction and secondAction are both Function0, so the compiler cannot catch a swap between
     * them. Their position in the constructor alone fixes which one is which.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;

    public ExerciseOverlayWrapper(WorkoutStep.Content.Exercise exercise, UiEffectIdentity uiEffectIdentity, boolean enabled, float progress, GetReadyOverlayPosition getReadyOverlayPosition, SoundSettingsButtonProps soundSettingsButtonProps, Function0 function0, Function0 function02, Function1 function1, Modifier modifier, int changed) {
        this.exercise = exercise;
        this.effectIdentity = uiEffectIdentity;
        this.enabled = enabled;
        this.progress = progress;
        this.position = getReadyOverlayPosition;
        this.soundSettings = soundSettingsButtonProps;
        this.firstAction = function0;
        this.secondAction = function02;
        this.onChange = function1;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        intValue = ((Integer) p2).intValue();
        // Composer and flags come last in this call. changed | 1 turns changed 16 into 17 before
        // RecomposeScopeImplKt.updateChangedFlags.
        WorkoutOverlayKt.ExerciseVideoContentWithPosition(this.exercise, this.effectIdentity, this.enabled, this.progress, this.position, this.soundSettings, this.firstAction, this.secondAction, this.onChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
