/*
 * No-argument action that starts HeartRateChartRetryEffect for the captured state in the captured
 * scope and returns without waiting.
 */
package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadHeartRateStatsAction implements Function0 {
    public final CoroutineScope scope;
    public final DashboardHeartRateState.Available viewModel;

    public LoadHeartRateStatsAction(CoroutineScope scope, DashboardHeartRateState.Available viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every call launches a separate coroutine; several calls in a row can leave several
        // effects running at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartRateChartRetryEffect(viewModel, null));
        return Unit.INSTANCE;
    }
}
