/*
 * Each call creates a new snapshot state holding ChartType.DAILY, compared by structural equality,
 * so writing an equal value does not count as a change.
 */
package sleep.dashboard;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class DailyChartProvider implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(ChartType.DAILY, SnapshotStateKt.structuralEqualityPolicy());
    }
}
