/*
 * Factory for a snapshot MutableState starting at ChartType.DAILY with structural equality, so
 * writing an equal value is no change.
 */
package app.heartrate;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class CreateDailyChartDataAction implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(ChartType.DAILY, SnapshotStateKt.structuralEqualityPolicy());
    }
}
