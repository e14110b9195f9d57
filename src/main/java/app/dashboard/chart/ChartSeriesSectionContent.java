/*
 * Composes DashboardChartContent.chartControls with a view state, three ScreenContent values, a
 * chart type, an index and a modifier fixed at construction. Each invoke supplies only the
 * Composer, and the flags come from the stored changed field.
 */
package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sync.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSeriesSectionContent implements Function2 {
    public final DashboardChartPagerViewState viewState;
    public final ScreenContent firstContent;
    public final ScreenContent secondContent;
    public final ScreenContent thirdContent;
    public final ChartType chartType;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    /**
     * Arguments map to fields in order, and the three ScreenContent values keep their first,
     * second and third positions when forwarded.
     */
    public ChartSeriesSectionContent(DashboardChartPagerViewState dashboardChartPagerViewState, ScreenContent screenContent, ScreenContent screenContent2, ScreenContent screenContent3, ChartType chartType, int i, Modifier modifier, int i2) {
        this.viewState = dashboardChartPagerViewState;
        this.firstContent = screenContent;
        this.secondContent = screenContent2;
        this.thirdContent = screenContent3;
        this.chartType = chartType;
        this.index = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored changed of 10 is sent as 11 after ORing in bit 0.
        DashboardChartContent.chartControls(this.viewState, this.firstContent, this.secondContent, this.thirdContent, this.chartType, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
