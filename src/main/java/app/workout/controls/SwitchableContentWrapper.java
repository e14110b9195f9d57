/*
 * One Function2 class for two composable calls, picked by variant. Variant 0 replays
 * WorkoutOverlayKt.WorkoutControlsRow with a WorkoutControl and a WorkoutEffect; any other value
 * replays HealthMetricsDebugSleepPanelKt.DateTimeChip with a String and a DateTimeState. Both
 * branches use the shared Modifier, while first and second change type with the variant.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens2.DateTimeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import torsarex.HealthMetricsDebugSleepPanelKt;

import app.screens.workout.WorkoutControl;
import app.screens.workout.WorkoutEffect;

public final class SwitchableContentWrapper implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Modifier modifier;

    public SwitchableContentWrapper(Object first, Object second, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The variant must agree with the objects given. For example, variant 0 with a first that
        // is not a WorkoutControl fails with ClassCastException at invoke time.
        switch (this.variant) {
            case 0:
                WorkoutControl workoutControl = (WorkoutControl) this.first;
                WorkoutEffect workoutEffect = (WorkoutEffect) this.second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The flags here are a constant updateChangedFlags(449); the DateTimeChip branch
                // uses a constant 7 instead.
                WorkoutOverlayKt.WorkoutControlsRow(workoutControl, workoutEffect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(449));
                return Unit.INSTANCE;
            default:
                String text = (String) this.first;
                DateTimeState dateTimeState = (DateTimeState) this.second;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                HealthMetricsDebugSleepPanelKt.DateTimeChip(text, dateTimeState, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
