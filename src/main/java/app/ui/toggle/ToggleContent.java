/*
 * Replays a WeekdayReminderSettingsItem call, with a captured TimePickerProps, the shared state
 * and two callbacks, whenever Compose invokes it with a composer.
 */
package app.ui.toggle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.timepicker.TimePickerProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final TimePickerProps content;
    public final Function1 onDismiss;
    public final Function1 onValueChange;
    public final MutableState state;

    /**
     * The trailing int is not stored; invoke uses a fixed flag word instead.
     */
    public ToggleContent(TimePickerProps timePickerProps, MutableState mutableState, Function1 function1, Function1 function12, int i) {
        this.content = timePickerProps;
        this.state = mutableState;
        this.onValueChange = function1;
        this.onDismiss = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(9) is passed regardless of the incoming flags, and bit 0 of 9 forces
        // the item to run. onValueChange and onDismiss go in the third and fourth slots, so they
        // must not be swapped.
        WeekdayReminderSettingsItemKt.WeekdayReminderSettingsItem(this.content, this.state, this.onValueChange, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
