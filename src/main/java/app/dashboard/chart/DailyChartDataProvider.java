/*
 * Creates a fresh mutable Compose state starting at ChartType.DAILY, using structural equality so
 * writing an equal value does not count as a change.
 */
package app.dashboard.chart;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class DailyChartDataProvider implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(ChartType.DAILY, SnapshotStateKt.structuralEqualityPolicy());
    }
}
