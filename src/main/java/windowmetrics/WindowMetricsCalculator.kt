package windowmetrics

import android.content.ContextWrapper

interface WindowMetricsCalculator {
    /**
     * Computes the current [WindowMetrics] for a given [ContextWrapper].
     * @param context Context of current Window.
     */
    fun computeCurrentWindowMetrics(context: android.content.ContextWrapper): WindowMetrics {
        // The default body always throws, so every implementation must override this method.
        throw NotImplementedError("Must override computeCurrentWindowMetrics(context) and provide an implementation.")
    }

    /**
     * Holds the default provider for [WindowMetricsCalculator].
     */
    companion object {
        /**
         * Created once when the companion is first loaded and shared by every caller.
         */
        val DEFAULT: WindowMetricsCalculatorImpl = WindowMetricsCalculatorImpl()
    }
}
