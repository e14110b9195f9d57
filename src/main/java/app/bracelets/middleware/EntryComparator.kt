/*
 * Sorts vital samples in ascending order of their time; samples with equal times compare as zero.
 */
package app.bracelets.middleware

import java.util.Comparator

internal class EntryComparator<T> :
    Comparator<StressLevelCalculator.VitalSample> {
    override fun compare(
        o1: StressLevelCalculator.VitalSample,
        o2: StressLevelCalculator.VitalSample
    ): Int {
        return compareValues(o1.time, o2.time)
    }
}
