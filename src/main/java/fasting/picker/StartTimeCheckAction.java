package fasting.picker;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import picker.MonthDayTimePickerState;

import app.compose.scope.v1_2;

/**
 * Checks the picked start time against the view state's bounds and launches exactly one action.
 */
public final class StartTimeCheckAction implements Function0 {
    public final MonthDayTimePickerState pickerState;
    public final FastingStartTimePickerViewState viewState;
    public final m0_2 scope;
    public final v1_2 isPickerShown;

    public StartTimeCheckAction(MonthDayTimePickerState pickerState, FastingStartTimePickerViewState viewState, m0_2 scope, v1_2 isPickerShown) {
        this.pickerState = pickerState;
        this.viewState = viewState;
        this.scope = scope;
        this.isPickerShown = isPickerShown;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MonthDayTimePickerState fastingTimePickerState0 = this.pickerState;
        // Read once, so both checks and the launched action see the same value.
        LocalDateTime localDateTime0 = fastingTimePickerState0.getSelectedDateTime();
        FastingStartTimePickerViewState fastingStartTimePickerViewState0 = this.viewState;
        // Both bounds are inclusive. For example, with min 08:00 and max 20:00, a pick of 20:00 is
        // valid.
        if(localDateTime0.compareTo(fastingStartTimePickerViewState0.minStartDateTime) < 0) {
            g_2.c(this.scope, null, null, new BeforeMinStartTimeAction(fastingTimePickerState0, fastingStartTimePickerViewState0, null), 3);
            // Out-of-range picks leave the picker shown.
            return Unit.a;
        }
        if(localDateTime0.compareTo(fastingStartTimePickerViewState0.maxStartDateTime) > 0) {
            g_2.c(this.scope, null, null, new AfterMaxStartTimeAction(fastingTimePickerState0, fastingStartTimePickerViewState0, null), 3);
            return Unit.a;
        }
        g_2.c(this.scope, null, null, new ValidStartTimeAction(fastingStartTimePickerViewState0, localDateTime0, null), 3);
        // Only a valid pick hides the picker.
        this.isPickerShown.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
