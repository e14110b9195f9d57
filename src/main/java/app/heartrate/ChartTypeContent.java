/*
 * Holds the state, chart state, selected index, chart type and modifier for one HeartRateTooltip
 * call and makes that call again when invoked with a Composer. Each invoke passes the same
 * captured values, so a replay cannot show a newer selection than the one captured here.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartTypeContent implements Function2 {
    public final ChartState chartState;
    /**
     * Passed unchanged to HeartRateTooltip; this class does no range check, so any bounds rule
     * belongs to the tooltip.
     */
    public final int selectedIndex;
    public final ChartType chartType;
    public final Modifier modifier;
    public final DashboardHeartRateState.Available viewModel;

    public ChartTypeContent(DashboardHeartRateState.Available viewModel, ChartState chartState, int selectedIndex, ChartType chartType, Modifier modifier, int $changed) {
        this.viewModel = viewModel;
        this.chartState = chartState;
        this.selectedIndex = selectedIndex;
        this.chartType = chartType;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are bit 1 alone, the Compose force bit, so the tooltip body runs on every replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HeartRateChartKt.HeartRateTooltip(viewModel, chartState, selectedIndex, chartType, modifier, comp, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
