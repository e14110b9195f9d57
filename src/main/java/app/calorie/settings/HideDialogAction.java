/*
 * Click callback that closes a dialog and then starts the CalorieSettingsActionSix coroutine for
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

public final class HideDialogAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final CalorieSettingsViewState.Loaded handler;

    public HideDialogAction(CoroutineScope scope, CalorieSettingsViewState.Loaded handler, MutableState visibleState) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The dialog closes synchronously, ahead of the launch. The state is false even if the
        // coroutine is still pending or fails.
        this.visibleState.setValue(Boolean.FALSE);
        // The coroutine runs on the given scope with the default start. Its Job is discarded, so
        // callers get no completion signal.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionSix(this.handler, null));
        return Unit.INSTANCE;
    }
}
