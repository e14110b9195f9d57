/*
 * On invoke, launches one coroutine in the captured scope that receives the available dashboard
 * state and the selected chart type. It then returns at once without keeping the Job.
 */
package app.chart;

import app.heartrate.DashboardHeartRateState;
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChartTypeAction implements Function0<Unit> {
    public final CoroutineScope $this_LaunchedEffect;
    public final DashboardHeartRateState.Available $chartType;
    public final ChartType $selectedChartType;

    /**
     * The constructor's parameter order differs from the field order: the selected chart type
     * comes first, then the scope, then the state.
     */
    public ChartTypeAction(ChartType selectedChartType, CoroutineScope coroutineScope, DashboardHeartRateState.Available available) {
        this.$this_LaunchedEffect = coroutineScope;
        this.$chartType = available;
        this.$selectedChartType = selectedChartType;
    }

    @Override
    public final Unit invoke() {
        HrvChartKt$ChartSection$2$1 chartTypeSelection = new HrvChartKt$ChartSection$2$1(this.$chartType, this.$selectedChartType, null);
        BuildersKt.launch(this.$this_LaunchedEffect, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartTypeSelection);
        return Unit.INSTANCE;
    }
}
