package windowmetrics

import androidx.window.layout.WindowMetricsCalculator
import app.chat.factory.GlobalState

/**
 * Returns the given [WindowMetricsCalculator] unchanged in mode 0, otherwise the
 * kill switches state of the given [GlobalState].
 */
class ValueExtractor : (Any) -> Any? {
    val mode: Int

    constructor() {
        mode = 1
    }

    /**
     * Casts without a check, so a value of the wrong type for the current mode throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any? {
        when (mode) {
            0 -> {
                return value as WindowMetricsCalculator
            }
            else -> {
                val globalState = value as GlobalState
                return globalState.selmeLiaState
            }
        }
    }
}
