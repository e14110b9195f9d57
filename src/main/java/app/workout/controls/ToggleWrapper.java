/*
 * Replays WorkoutOverlayKt.VideoOverlayControls with captured WorkoutInfoProps, a visibility flag
 * and a Modifier, using the Composer passed to invoke.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.screens.workout.WorkoutInfoProps;

public final class ToggleWrapper implements Function2 {
    public final WorkoutInfoProps props;
    /**
     * Forwarded as the second argument of VideoOverlayControls and not otherwise read here.
     */
    public final boolean visible;
    public final Modifier modifier;

    public ToggleWrapper(WorkoutInfoProps workoutInfoProps, boolean visible, Modifier modifier, int changed) {
        this.props = workoutInfoProps;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        // p2 must be a non-null Integer, but its value has no effect on the flags passed below.
        intValue = ((Integer) p2).intValue();
        // The flags passed here are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed the constructor received.
        WorkoutOverlayKt.VideoOverlayControls(this.props, this.visible, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
