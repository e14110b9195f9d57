/*
 * Click callback that closes a dialog and then starts the CalorieSettingsActionSeven coroutine for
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

public final class DismissDialogAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final CalorieSettingsViewState.Loaded handler;

    public DismissDialogAction(CoroutineScope coroutineScope, CalorieSettingsViewState.Loaded loaded, MutableState mutableState) {
        this.scope = coroutineScope;
        this.visibleState = mutableState;
        this.handler = loaded;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before launching, so the dialog is hidden at once, independent of
        // when the coroutine runs or whether it succeeds.
        this.visibleState.setValue(Boolean.FALSE);
        // The launch returns immediately and its Job is dropped. invoke can therefore return
        // before the action has done any work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionSeven(this.handler, null));
        return Unit.INSTANCE;
    }
}
