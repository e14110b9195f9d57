/*
 * Holds every argument of WorkoutControlsBarKt.WorkoutControlsBar and replays that call with the
 * Composer passed to invoke. The arguments are workout controls, the current control, an effect,
 * enabled and visible flags, a Modifier, sound settings props and two actions. The flags come from
 * the changed value stored at construction, which, unlike the other fields, is private.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.screens.workout.WorkoutControl;
import app.screens.workout.WorkoutControls;
import app.screens.workout.WorkoutEffect;

public final class ScreenContentWrapper implements Function2 {
    public final WorkoutControls workoutControls;
    public final WorkoutControl control;
    public final WorkoutEffect effect;
    public final boolean enabled;
    public final boolean visible;
    public final Modifier modifier;
    public final SoundSettingsButtonProps soundSettings;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Read only inside invoke, where it becomes the flags argument.
     */
    private final int changed;

    public ScreenContentWrapper(WorkoutControls workoutControls, WorkoutControl workoutControl, WorkoutEffect workoutEffect, boolean enabled, boolean visible, Modifier modifier, SoundSettingsButtonProps soundSettingsButtonProps, Function0 function0, Function0 function02, int changed) {
        this.workoutControls = workoutControls;
        this.control = workoutControl;
        this.effect = workoutEffect;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.soundSettings = soundSettingsButtonProps;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        intValue = ((Integer) p2).intValue();
        // The flags are the captured changed flags with bit 1 set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The order must follow WorkoutControlsBar, with composer and flags last. The two
        // booleans, and likewise the two actions, share a type, so swapping either pair would
        // still compile.
        WorkoutControlsBarKt.WorkoutControlsBar(this.workoutControls, this.control, this.effect, this.enabled, this.visible, this.modifier, this.soundSettings, this.firstAction, this.secondAction, composer, flags);
        return Unit.INSTANCE;
    }
}
