/*
 * Composable body for one weekday row. It shows the day name with a switch bound to state, and
 * routes switch changes through a remembered ToggleCheckedListener.
 */
package app.ui.toggle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.reminders.settings.ReminderDaySettingsProps;
import app.ui.components2.TableRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchRow implements Function2 {
    public final Function0 onClick;
    public final MutableState state;
    public final MutableState formStateHolder;

    public ToggleSwitchRow(Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.state = mutableState;
        this.onClick = function0;
        this.formStateHolder = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Both values are read from snapshot state during composition, so the row shows the
            // day and checked flag current at this pass.
            String str = ((ReminderDaySettingsProps) this.formStateHolder.getValue()).weekDay;
            boolean checked = ((Boolean) this.state.getValue()).booleanValue();
            boolean instanceChanged = composer.changedInstance(this.onClick);
            Object remembered = composer.rememberedValue();
            // The listener is rebuilt only when onClick is a different instance or nothing is
            // cached yet. state and formStateHolder are captured from the build that created it.
            if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleCheckedListener(this.onClick, this.state, this.formStateHolder);
                composer.updateRememberedValue(remembered);
            }
            // The row gets the day name, the checked flag and the listener as its change callback.
            // The literal null, 0L and false, plus the trailing 0 and 124, are fixed arguments.
            TableRowKt.TableRowSwitch(str, checked, null, 0L, false, (Function1) remembered, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
