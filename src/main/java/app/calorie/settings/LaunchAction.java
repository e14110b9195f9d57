package app.calorie.settings;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final CalorieSettingsViewState.Loaded handler;

    public LaunchAction(CoroutineScope scope, CalorieSettingsViewState.Loaded handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The launch result is discarded, so the caller can neither cancel nor await
        // CalorieSettingsActionOne.
        CoroutineLauncher.launch(this.scope, null, null, new CalorieSettingsScreenNewKt.CalorieSettingsActionOne(this.handler, null), 3);
        return Unit.INSTANCE;
    }
}
