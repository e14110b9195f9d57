/*
 * A click action that starts UpdateReminderSettingsCoroutine on the given scope. It uses the form
 * state captured at construction and the shared state holder.
 */
package app.ui.toggle;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.reminders.settings.ReminderDaySettingsProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleScopeLaunch implements Function0 {
    public final ReminderDaySettingsProps formState;
    public final MutableState state;
    public final CoroutineScope scope;

    public ToggleScopeLaunch(CoroutineScope coroutineScope, ReminderDaySettingsProps reminderDaySettingsProps, MutableState mutableState) {
        this.scope = coroutineScope;
        this.formState = reminderDaySettingsProps;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch returns at once, with default start and an empty context, so invoke never waits
        // for the update. The job is cancelled along with the scope.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateReminderSettingsCoroutine(this.formState, this.state, null));
        return Unit.INSTANCE;
    }
}
