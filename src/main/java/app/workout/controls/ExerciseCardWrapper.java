/*
 * Captures everything WorkoutOverlayKt.ActiveWorkoutOverlay needs and replays that call on each
 * invoke with the given Composer. That is an exercise step, an effect identity, an overlay
 * position, sound settings props, two actions, a change callback and an enabled flag. The
 * constructor order, the field order and the call order all differ, so any edit must keep each
 * value going to its own parameter.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise.GetReadyOverlayPosition;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.factories3.UiEffectIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.screens.workout.WorkoutStep;

public final class ExerciseCardWrapper implements Function2 {
    public final WorkoutStep.Content.Exercise exercise;
    public final UiEffectIdentity effectIdentity;
    public final boolean enabled;
    public final GetReadyOverlayPosition position;
    public final SoundSettingsButtonProps soundSettings;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onChange;
    public final int changed;

    /**
     * The constructor takes changed and position first and enabled last. function0 and function02
     * share a type, so swapping them at a call site would still compile but would exchange
     * firstAction and secondAction.
     */
    public ExerciseCardWrapper(int changed, GetReadyOverlayPosition getReadyOverlayPosition, UiEffectIdentity uiEffectIdentity, WorkoutStep.Content.Exercise exercise, SoundSettingsButtonProps soundSettingsButtonProps, Function0 function0, Function0 function02, Function1 function1, boolean enabled) {
        this.exercise = exercise;
        this.effectIdentity = uiEffectIdentity;
        this.enabled = enabled;
        this.position = getReadyOverlayPosition;
        this.soundSettings = soundSettingsButtonProps;
        this.firstAction = function0;
        this.secondAction = function02;
        this.onChange = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        intValue = ((Integer) p2).intValue();
        // Here the flags go first and the composer second. changed | 1 turns changed 2 into 3
        // before RecomposeScopeImplKt.updateChangedFlags.
        WorkoutOverlayKt.ActiveWorkoutOverlay(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.position, this.effectIdentity, this.exercise, this.soundSettings, this.firstAction, this.secondAction, this.onChange, this.enabled);
        return Unit.INSTANCE;
    }
}
