/*
 * Handles a switch's checked change. It writes the new value into the reminder day form state,
 * flips a separate Boolean state, then runs onToggle.
 */
package app.ui.toggle;

import androidx.compose.runtime.MutableState;
import app.reminders.settings.ReminderDaySettingsProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCheckedListener implements Function1 {
    public final MutableState formStateHolder;
    public final Function0 onToggle;
    public final MutableState state;

    public ToggleCheckedListener(Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.state = mutableState;
        this.onToggle = function0;
        this.formStateHolder = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        MutableState mutableState = this.formStateHolder;
        // The holder receives a copy of its current ReminderDaySettingsProps carrying checked. The
        // holder must already contain that type, or the cast fails.
        mutableState.setValue(ReminderDaySettingsProps.copy$default((ReminderDaySettingsProps) mutableState.getValue(), checked, null, 13));
        MutableState mutableState2 = this.state;
        // state is inverted from its own current value rather than set to checked. From false it
        // becomes true whatever checked says.
        mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
        // onToggle is called last, so it sees both states already updated.
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
