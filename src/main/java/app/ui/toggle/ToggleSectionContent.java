/*
 * The composable body for a reminder day section. It reads the selected time from the form state,
 * builds or reuses an OnTimeChangedAction, and renders WeekdayReminderSettingsItem with it.
 */
package app.ui.toggle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.reminders.settings.ReminderDaySettingsProps;
import app.timepicker.TimePickerProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    public final MutableState formStateHolder;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final MutableState state;

    public ToggleSectionContent(MutableState mutableState, Function0 function0, Function1 function1, MutableState mutableState2) {
        this.state = mutableState;
        this.onRetry = function0;
        this.onSelect = function1;
        this.formStateHolder = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // When the low two flag bits read 2 and bit 0 is clear, the composer may skip the whole
        // body.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // selectedTime must be set. A null value throws IllegalArgumentException with the
            // message below instead of rendering.
            TimePickerProps timePickerProps = ((ReminderDaySettingsProps) this.formStateHolder.getValue()).selectedTime;
            if (timePickerProps == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Function0 function0 = this.onRetry;
            boolean instanceChanged = composer.changedInstance(function0);
            Object remembered = composer.rememberedValue();
            // The cached action is rebuilt only when onRetry is a different instance or nothing is
            // remembered yet. formStateHolder is not part of that check.
            if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new OnTimeChangedAction(function0, this.formStateHolder);
                composer.updateRememberedValue(remembered);
            }
            // 8 is the fixed flag word for the item. The remembered action becomes its third
            // argument and onSelect its fourth.
            WeekdayReminderSettingsItemKt.WeekdayReminderSettingsItem(timePickerProps, this.state, (Function1) remembered, this.onSelect, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
