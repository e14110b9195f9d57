/*
 * Replays a TitleRow call with pager content, view state, chart type, index and modifier captured
 * once, so Compose can run it again later with a new Composer.
 */
package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sync.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartTypeSectionContent implements Function2 {
    public final ScreenContent content;
    public final DashboardChartPagerViewState viewState;
    public final ChartType chartType;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    public ChartTypeSectionContent(ScreenContent screenContent, DashboardChartPagerViewState dashboardChartPagerViewState, ChartType chartType, int i, Modifier modifier, int i2) {
        this.content = screenContent;
        this.viewState = dashboardChartPagerViewState;
        this.chartType = chartType;
        this.index = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 keeps every other bit and sets the lowest, so 12 becomes 13. The unboxed int
        // from invoke does not reach TitleRow.
        DashboardChartKt.TitleRow(this.content, this.viewState, this.chartType, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
