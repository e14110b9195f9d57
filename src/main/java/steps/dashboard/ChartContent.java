/*
 * Composable lambda that renders StepsChart from the chart state, index, data, visibility, chart
 * type and modifier stored at construction, deriving its changed flags from the stored flags.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartContent implements Function2 {
    public final ChartState.Available state;
    public final int index;
    public final StepsChartData data;
    public final boolean visible;
    public final ChartType type;
    public final Modifier modifier;
    public final int flags;

    public ChartContent(ChartState.Available state, int value, StepsChartData data, boolean isVisible, ChartType chartType, Modifier modifier, int flags) {
        this.state = state;
        this.index = value;
        this.data = data;
        this.visible = isVisible;
        this.type = chartType;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        ChartState.Available state = this.state;
        int index = this.index;
        StepsChartData data = this.data;
        // The stored visible flag is passed in StepsChart's animate position.
        boolean animate = this.visible;
        ChartType type = this.type;
        Modifier modifier = this.modifier;
        int flags = this.flags;
        // OR with 1 sets bit 0 before updateChangedFlags: stored flags 0 becomes 1 and 6 becomes
        // 7, while odd values pass unchanged. The changedObj argument plays no part in this value.
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        StepsChartKt.StepsChart(state, index, data, animate, type, modifier, composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
