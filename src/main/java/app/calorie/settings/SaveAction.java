/*
 * Click callback that starts the CalorieSettingsActionThree coroutine for the captured loaded
 * state on the given scope and returns at once.
 */
package app.calorie.settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveAction implements Function0 {
    public final CoroutineScope scope;
    public final CalorieSettingsViewState.Loaded handler;

    public SaveAction(CoroutineScope scope, CalorieSettingsViewState.Loaded handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The Job is not kept, so nothing here waits for or cancels the coroutine. Each call
        // launches a new one.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsScreenNewKt.CalorieSettingsActionThree(this.handler, null));
        return Unit.INSTANCE;
    }
}
