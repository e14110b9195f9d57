/*
 * No-argument action that launches ViewStateSyncD for the captured state in the captured scope and
 * returns Unit without waiting for it.
 */
package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchHeartRateStatsAction implements Function0 {
    public final CoroutineScope scope;
    public final DashboardHeartRateState.Available viewModel;

    public LaunchHeartRateStatsAction(CoroutineScope scope, DashboardHeartRateState.Available viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each invoke starts a new coroutine, so repeated calls can run concurrently until each
        // finishes or the scope is cancelled.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartRateStatsDashboardScreenKt.ViewStateSyncD(viewModel, null));
        return Unit.INSTANCE;
    }
}
