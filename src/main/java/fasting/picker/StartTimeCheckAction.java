/*
 * Confirm action for the start-time picker. It reads the selected date and time and checks it
 * against the view state's allowed range. A time before minStartDateTime or after maxStartDateTime
 * launches the matching out-of-range coroutine and leaves the picker open. A time inside the
 * range, bounds included, launches ValidStartTimeAction with that time and closes the picker.
 */
package fasting.picker;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import picker.MonthDayTimePickerState;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartTimeCheckAction implements Function0 {
    public final MonthDayTimePickerState pickerState;
    public final FastingStartTimePickerViewState viewState;
    public final CoroutineScope scope;
    public final MutableState isPickerShown;

    public StartTimeCheckAction(MonthDayTimePickerState pickerState, FastingStartTimePickerViewState viewState, CoroutineScope scope, MutableState isPickerShown) {
        this.pickerState = pickerState;
        this.viewState = viewState;
        this.scope = scope;
        this.isPickerShown = isPickerShown;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MonthDayTimePickerState fastingTimePickerState0 = this.pickerState;
        // The selection is read once, and that same value is used for both bound checks and for
        // the accepted time.
        LocalDateTime localDateTime0 = fastingTimePickerState0.getSelectedDateTime();
        FastingStartTimePickerViewState fastingStartTimePickerViewState0 = this.viewState;
        // The comparison is strict, so a time equal to the minimum passes. For example, with a
        // minimum of 08:00, 07:59 goes to BeforeMinStartTimeAction, while 08:00 falls through.
        if(localDateTime0.compareTo(fastingStartTimePickerViewState0.minStartDateTime) < 0) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BeforeMinStartTimeAction(fastingTimePickerState0, fastingStartTimePickerViewState0, null));
            return Unit.INSTANCE;
        }
        // This is reached only when the time is at or after the minimum. For example, with a
        // maximum of 20:00, 20:01 goes to AfterMaxStartTimeAction, while 20:00 is accepted.
        if(localDateTime0.compareTo(fastingStartTimePickerViewState0.maxStartDateTime) > 0) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AfterMaxStartTimeAction(fastingTimePickerState0, fastingStartTimePickerViewState0, null));
            return Unit.INSTANCE;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidStartTimeAction(fastingStartTimePickerViewState0, localDateTime0, null));
        // The picker is closed only on this path; both early returns leave isPickerShown
        // unchanged.
        this.isPickerShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
