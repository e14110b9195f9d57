/*
 * Click callback that starts the CalorieSettingsActionFour coroutine for the captured loaded state
 * on the given scope and returns at once.
 */
package app.calorie.settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final CoroutineScope scope;
    public final CalorieSettingsViewState.Loaded handler;

    public ReloadAction(CoroutineScope scope, CalorieSettingsViewState.Loaded handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // launch only schedules the coroutine, and its Job is discarded. Repeated calls each start
        // a separate coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionFour(this.handler, null));
        return Unit.INSTANCE;
    }
}
