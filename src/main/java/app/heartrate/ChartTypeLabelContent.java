/*
 * Holds a chart state, chart type and modifier and passes them to HeartRateChartHeader each time
 * it is invoked with a Composer, returning Unit. The captured values never change after
 * construction.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartTypeLabelContent implements Function2 {
    public final ChartState chartState;
    public final ChartType chartType;
    public final Modifier modifier;

    public ChartTypeLabelContent(ChartState chartState, ChartType chartType, Modifier modifier, int $changed) {
        this.chartState = chartState;
        this.chartType = chartType;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the force bit is set, so the header runs its body again on each replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HeartRateChartKt.HeartRateChartHeader(chartState, chartType, modifier, comp, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
