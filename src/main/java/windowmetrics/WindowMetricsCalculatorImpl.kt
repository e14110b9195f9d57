package windowmetrics

import android.content.ContextWrapper
import android.os.Build
import windowcompat.DensityCompatApi34
import windowcompat.DensityCompatHelper
import windowcompat.DensityCompatLegacy
import windowcompat.WindowMetricsApi30
import windowcompat.WindowMetricsApi34
import windowcompat.WindowMetricsFallback

class WindowMetricsCalculatorImpl : WindowMetricsCalculator {
    /**
     * Chosen once per instance from the running SDK level: API 34 and above get the newer density
     * path, older levels the legacy one.
     */
    val densityHelper: DensityCompatHelper = if (Build.VERSION.SDK_INT >= 34) {
        DensityCompatApi34
    } else {
        DensityCompatLegacy
    }

    init {
        // Builds the list of bit masks 1..128; the result is not kept.
        listOf(1, 2, 4, 8, 16, 32, 64, 128)
    }

    /**
     * Computes the current [WindowMetrics] for a given [ContextWrapper].
     * Will derive the requested metrics based on [Build.VERSION.SDK_INT].
     */
    override fun computeCurrentWindowMetrics(context: ContextWrapper): WindowMetrics {
        // Chosen on every call: API 34 and above, then 30 to 33, then the fallback below 30; the
        // density helper fixed at construction is passed along.
        val windowMetricsCalculatorCompat =
            if (Build.VERSION.SDK_INT >= 34) {
                WindowMetricsApi34
            } else if (Build.VERSION.SDK_INT >= 30) {
                WindowMetricsApi30
            } else {
                WindowMetricsFallback
            }
        return windowMetricsCalculatorCompat.currentWindowMetrics(context, densityHelper)
    }
}
