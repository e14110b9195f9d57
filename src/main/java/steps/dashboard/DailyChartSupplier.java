package steps.dashboard;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.jvm.functions.Function0;

import app.compose.scope.o4_2;
import app.compose.scope.u4_2;

/**
 * The starting chart type is DAILY.
 */
public final class DailyChartSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Passes ChartType.DAILY and u4_2.a to o4_2.a.
        return o4_2.a(ChartType.DAILY, u4_2.a);
    }
}
