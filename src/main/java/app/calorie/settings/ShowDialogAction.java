/*
 * Click callback that starts the CalorieSettingsActionFive coroutine for the loaded state and then
 * marks a dialog as visible.
 */
package app.calorie.settings;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final CoroutineScope scope;
    public final CalorieSettingsViewState.Loaded handler;
    public final MutableState visibleState;

    public ShowDialogAction(CoroutineScope scope, CalorieSettingsViewState.Loaded handler, MutableState visibleState) {
        this.scope = scope;
        this.handler = handler;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The order is the reverse of the hide actions: the launch comes before the state change.
        // launch only schedules work on the scope's dispatcher.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionFive(this.handler, null));
        // The dialog becomes visible whether or not the coroutine has run yet.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
