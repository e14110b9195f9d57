/*
 * Holds the arguments for a chart header tooltip and, when invoked with a Composer, draws it by
 * calling HrvChartKt.HrvChartHeaderTooltip with them. The boxed Function2 invoke unboxes the
 * Integer and delegates to the int overload.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.heartrate.ChartDataWithAverage;
import app.heartrate.DashboardHeartRateState;
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartComposable implements Function2<Composer, Integer, Unit> {
    public final DashboardHeartRateState.Available $chartType;
    public final ChartDataWithAverage $chartValue;
    public final int $chartViewIndex;
    public final Modifier $modifier;
    public final ChartType $chartTypeValue;

    /**
     * changedFlags is accepted but not stored; the flags forwarded are fixed inside invoke.
     */
    public ChartComposable(DashboardHeartRateState.Available available, ChartDataWithAverage chartDataWithAverage, int chartViewIndex, Modifier modifier, ChartType chartType, int changedFlags) {
        this.$chartType = available;
        this.$chartValue = chartDataWithAverage;
        this.$chartViewIndex = chartViewIndex;
        this.$modifier = modifier;
        this.$chartTypeValue = chartType;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer here throws a NullPointerException on unboxing before anything is drawn.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags handed on are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever changed
        // value arrives. The composer is passed straight through.
        HrvChartKt.HrvChartHeaderTooltip(this.$chartType, this.$chartValue, this.$chartViewIndex, this.$modifier, this.$chartTypeValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
