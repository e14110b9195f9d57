/*
 * Rebuilds a SubtitleRow call from the pager content, view state, click handler, chart type, index
 * and modifier captured at construction. A Composer is supplied at each invoke.
 */
package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sync.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartSeriesContent implements Function2 {
    public final ScreenContent content;
    public final DashboardChartPagerViewState viewState;
    public final Function0 onClick;
    public final ChartType chartType;
    public final int index;
    public final Modifier modifier;
    /**
     * These change flags are fixed at construction; the int passed to invoke is not used in their
     * place.
     */
    public final int changed;

    public ChartSeriesContent(ScreenContent screenContent, DashboardChartPagerViewState dashboardChartPagerViewState, Function0 function0, ChartType chartType, int i, Modifier modifier, int i2) {
        this.content = screenContent;
        this.viewState = dashboardChartPagerViewState;
        this.onClick = function0;
        this.chartType = chartType;
        this.index = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 makes an even flag value odd before it goes through updateChangedFlags; for
        // example, 2 becomes 3.
        DashboardChartKt.SubtitleRow(this.content, this.viewState, this.onClick, this.chartType, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
