/*
 * Click callback that closes a dialog and then starts the CalorieSettingsActionEight coroutine for
 * the captured loaded state.
 */
package app.calorie.settings;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final CalorieSettingsViewState.Loaded handler;

    public ConfirmDialogAction(CoroutineScope scope, CalorieSettingsViewState.Loaded handler, MutableState visibleState) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The dialog state is set to false synchronously, before the launch. The dialog closes
        // even if the coroutine has not run yet or fails.
        this.visibleState.setValue(Boolean.FALSE);
        // The coroutine runs on the given scope with no extra context and the default start. Its
        // Job is not kept, so nothing here can await or cancel it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionEight(this.handler, null));
        return Unit.INSTANCE;
    }
}
