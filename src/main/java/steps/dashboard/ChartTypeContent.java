/*
 * Composable lambda that renders StepsChartHeader for the stored chart data, chart type and
 * modifier whenever the composer invokes it.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartTypeContent implements Function2 {
    public final StepsChartData data;
    public final ChartType type;
    public final Modifier modifier;

    public ChartTypeContent(StepsChartData data, ChartType chartType, Modifier modifier, int changed) {
        this.data = data;
        this.type = chartType;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer)paramObject;
        // Always uses RecomposeScopeImplKt.updateChangedFlags(1), regardless of the value given to the constructor.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StepsChartData data = this.data;
        ChartType type = this.type;
        Modifier modifier = this.modifier;
        // Values come from the fields on every call, so the header always shows what was captured
        // at construction; a different chart type needs a new instance.
        StepsChartKt.StepsChartHeader(data, type, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
