/*
 * Captures a modifier, the available heart-rate dashboard state, a chart view index and a chart
 * type. When invoked as a Function2, it draws the HRV chart through HrvChartKt.HrvChart with the
 * given Composer. The boxed invoke forwards to the int overload and returns Unit.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.heartrate.DashboardHeartRateState;
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSectionComposable implements Function2<Composer, Integer, Unit> {
    public final Modifier $modifier;
    public final DashboardHeartRateState.Available $chartType;
    public final int $chartViewIndex;
    public final ChartType $chartTypeValue;

    /**
     * changedFlags is taken but dropped, and invoke never reads the incoming changed value either.
     */
    public ChartSectionComposable(Modifier modifier, DashboardHeartRateState.Available available, int chartViewIndex, ChartType chartType, int changedFlags) {
        this.$modifier = modifier;
        this.$chartType = available;
        this.$chartViewIndex = chartViewIndex;
        this.$chartTypeValue = chartType;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags passed on are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), whatever changed
        // value arrives. A null Integer in the boxed invoke throws a NullPointerException before
        // this point.
        HrvChartKt.HrvChart(this.$modifier, this.$chartType, this.$chartViewIndex, this.$chartTypeValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
    }
}
