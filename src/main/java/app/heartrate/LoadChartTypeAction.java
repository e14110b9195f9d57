/*
 * No-argument action that builds a ChartTypeCallbackSuspendLambda from the captured state and
 * chart type, then launches it in the captured scope. The chart type is fixed at construction, so
 * a later change made elsewhere needs a new action.
 */
package app.heartrate;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadChartTypeAction implements Function0 {
    public final CoroutineScope scope;
    public final DashboardHeartRateState.Available viewModel;
    public final ChartType chartType;

    public LoadChartTypeAction(ChartType chartType, CoroutineScope scope, DashboardHeartRateState.Available viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.chartType = chartType;
    }

    @Override
    public final Object invoke() {
        // A new suspend lambda is created on each invoke, so every launch gets its own instance
        // and its own coroutine.
        ChartTypeCallbackSuspendLambda chartTypeCallbackSuspendLambda = new ChartTypeCallbackSuspendLambda(viewModel, chartType, null);
        CoroutineScope coroutineScope = scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartTypeCallbackSuspendLambda);
        return Unit.INSTANCE;
    }
}
