/*
 * No-argument action that launches HeartRateZonesSectionLambda with the captured state and chart
 * type in the captured scope. It returns at once, and the coroutine's Job is not kept.
 */
package app.heartrate;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadChartDataAction implements Function0 {
    public final CoroutineScope scope;
    public final DashboardHeartRateState.Available viewModel;
    public final ChartType chartType;

    /**
     * Takes chartType first, unlike the field order; all three parameter types differ, so a
     * swapped argument fails to compile.
     */
    public LoadChartDataAction(ChartType chartType, CoroutineScope scope, DashboardHeartRateState.Available viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.chartType = chartType;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartRateZonesSectionLambda(viewModel, chartType, null));
        return Unit.INSTANCE;
    }
}
