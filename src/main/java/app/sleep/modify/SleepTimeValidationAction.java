/*
 * A click callback that compares two LocalDateTime states and launches
 * SubmitSleepDataPointCoroutine in the held scope with LaunchContext only when the start value is
 * later than the end value. The coroutine receives both pickers, then the submit, end and result
 * states, and the start state last. When the start is equal to or earlier than the end, nothing is
 * launched and Unit is returned.
 */
package app.sleep.modify;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import coroutines.LaunchContext;
import picker.MonthDayTimePickerState;

public final class SleepTimeValidationAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState startState;
    public final MutableState endState;
    public final MonthDayTimePickerState startPicker;
    public final MonthDayTimePickerState endPicker;
    public final MutableState submitState;
    public final MutableState resultState;

    public SleepTimeValidationAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MonthDayTimePickerState monthDayTimePickerState, MonthDayTimePickerState monthDayTimePickerState2, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.startState = mutableState;
        this.endState = mutableState2;
        this.startPicker = monthDayTimePickerState;
        this.endPicker = monthDayTimePickerState2;
        this.submitState = mutableState3;
        this.resultState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.startState;
        // compareTo is positive only when the start is strictly later. For example, a start of
        // 23:00 and an end of 07:00 on the same day launches the coroutine, while identical values
        // do not.
        if (((LocalDateTime) mutableState.getValue()).compareTo((LocalDateTime) this.endState.getValue()) > 0) {
            BuildersKt.launch(this.scope, LaunchContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddOrEditSleepDataPointScreenKt.SubmitSleepDataPointCoroutine(this.startPicker, this.endPicker, this.submitState, this.endState, this.resultState, mutableState, null));
        }
        return Unit.INSTANCE;
    }
}
