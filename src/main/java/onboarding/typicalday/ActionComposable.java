/*
 * Composable lambda with two variants chosen by constructor. The WorkoutCompletedContent
 * constructor sets lambdaId 0 and renders TypicalDayScreenContent; the DateTimeState constructor
 * sets lambdaId 1 and renders a TimePicker fed from the state's derived time props. The single
 * $listener field holds whichever object the chosen constructor received.
 */
package onboarding.typicalday;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.timepicker.TimePickerKt;
import app.timepicker.TimePickerProps;

import app.workout.controls.SwitchFunction1Alt;

import app.ui.screens2.DateTimeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final int lambdaId;
    public final Object $listener;

    public ActionComposable(ComposeBlockComposables.WorkoutCompletedContent listener, int i) {
        this.lambdaId = 0;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0:
                ComposeBlockComposables.WorkoutCompletedContent workoutCompletedContent = (ComposeBlockComposables.WorkoutCompletedContent) this.$listener;
                // Case 0 calls TypicalDayScreenContent without the skip check that case 1 makes,
                // and passes the flags derived from updateChangedFlags(1).
                TypicalDayScreenKt.TypicalDayScreenContent(workoutCompletedContent, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                DateTimeState dateTimeState = (DateTimeState) this.$listener;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The derived value is cast to TimePickerProps; a value of another type fails
                    // with ClassCastException.
                    TimePickerProps timePickerProps = (TimePickerProps) dateTimeState.timeDerived.getValue();
                    // The handler is rebuilt only when a different DateTimeState arrives, or on
                    // first composition when the slot holds Compose's empty marker; otherwise the
                    // remembered SwitchFunction1Alt is reused.
                    boolean stateChanged = composer.changed(dateTimeState);
                    Object onTimeChanged = composer.rememberedValue();
                    if (stateChanged || onTimeChanged == Composer.Companion.getEmpty()) {
                        onTimeChanged = new SwitchFunction1Alt(1, dateTimeState);
                        composer.updateRememberedValue(onTimeChanged);
                    }
                    // The remembered handler is the only callback passed; the other optional slots
                    // get null.
                    TimePickerKt.TimePicker(timePickerProps, null, null, (Function1) onTimeChanged, null, composer, 8, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Choosing variant 1 here is what routes invoke to the time picker branch.
     */
    public ActionComposable(DateTimeState listener) {
        this.lambdaId = 1;
        this.$listener = listener;
    }
}
