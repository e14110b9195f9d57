/*
 * Initializer for a Compose snapshot MutableState whose starting value is ChartType.DAILY; each
 * invoke returns a new, independent state object, so callers keep the returned instance to share
 * it.
 */
package steps.dashboard;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DailyChartSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Passes ChartType.DAILY and SnapshotStateKt.structuralEqualityPolicy() to ActualAndroid_androidKt.createSnapshotMutableState.
        return ActualAndroid_androidKt.createSnapshotMutableState(ChartType.DAILY, SnapshotStateKt.structuralEqualityPolicy());
    }
}
