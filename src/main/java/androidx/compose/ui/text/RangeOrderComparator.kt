/*
 * Compares two values with compareValues on a single field. The kind field decides which cast is
 * applied, so kind must match the element type being sorted.
 */
package androidx.compose.ui.text

import app.bracelets.middleware.StressLevelCalculator

/** Orders annotation ranges by start (kind 0) or vital samples by time (any other kind). */
class RangeOrderComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                // Passing a non-Range with kind 0 throws ClassCastException.
                val firstRange = first as AnnotatedString.Range<*>
                val secondRange = second as AnnotatedString.Range<*>
                // Only starts are compared. Ranges [2,5) and [2,9) compare as equal (0), whatever
                // their ends or items.
                return compareValues(firstRange.start, secondRange.start)
            }
            else -> {
                val firstSample = first as StressLevelCalculator.VitalSample
                val secondSample = second as StressLevelCalculator.VitalSample
                // Samples with equal time compare as 0.
                return compareValues(firstSample.time, secondSample.time)
            }
        }
    }
}
