package app.dashboard.chart;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

public final class DailyChartStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MutableStateFactory.mutableStateOf(ChartType.DAILY, ChartConfig.DEFAULT);
    }
}
