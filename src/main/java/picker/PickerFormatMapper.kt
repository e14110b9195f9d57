/*
 * Converts an untyped value in one of two ways; a value of the wrong type throws
 * ClassCastException.
 */
package picker

import app.bracelets.middleware.StressLevelCalculator
import heartrate.model.HeartRateSamplesSet

// Holds two mapping functions; id selects which one runs.
class PickerFormatMapper(private val id: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        return when (id) {
            // Treats the Int as zero-based and prints it one-based with two digits, e.g. 4 becomes
            // "05".
            0 -> "%02d".format(value as Int + 1)
            else -> {
                // Passes second, then first, to StressLevelCalculator.
                val s = value as HeartRateSamplesSet
                StressLevelCalculator(s.second, s.first)
            }
        }
    }
}
