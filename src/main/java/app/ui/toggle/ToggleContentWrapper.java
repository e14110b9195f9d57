/*
 * Replays BandSdkStore.renderToggleContent with a captured form snapshot, the shared state holder
 * and a click callback, whenever Compose invokes it with a composer.
 */
package app.ui.toggle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.reminders.settings.ReminderDaySettingsProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentWrapper implements Function2 {
    public final ReminderDaySettingsProps formState;
    public final Function1 onClick;
    public final MutableState state;

    /**
     * The int argument is dropped, and formState is the value at construction rather than a live
     * holder.
     */
    public ToggleContentWrapper(ReminderDaySettingsProps reminderDaySettingsProps, MutableState mutableState, Function1 function1, int i) {
        this.formState = reminderDaySettingsProps;
        this.state = mutableState;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags given to invoke are ignored. The fixed 57 goes through updateChangedFlags, and
        // because 57 is odd, bit 0 forces the call to run.
        BandSdkStore.renderToggleContent(this.formState, this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
