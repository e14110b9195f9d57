package app.calorie.settings;

import androidx.compose.runtime.MutableState;
import app.coroutines.CoroutineLauncher;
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
        // Here the coroutine is launched before the dialog becomes visible, the reverse of the
        // hide actions. If the launch throws, the dialog stays hidden.
        CoroutineLauncher.launch(this.scope, null, null, new CalorieSettingsScreenNewKt.CalorieSettingsActionFive(this.handler, null), 3);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
