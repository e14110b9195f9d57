/*
 * Callback that launches StepsDashboardScreenKt.OpenSettingsEffect for the captured available
 * chart state in the captured scope and returns without waiting.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchFirstJobAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartState.Available state;

    public LaunchFirstJobAction(ChartState.Available state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each call starts a new coroutine, so repeated calls run several effects. The constructor
        // takes state before scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepsDashboardScreenKt.OpenSettingsEffect(state, null));
        return Unit.INSTANCE;
    }
}
