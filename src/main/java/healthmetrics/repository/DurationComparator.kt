/*
 * Sorting with this puts heart rate variability entries in ascending order of time.
 */
package healthmetrics.repository

import heartrate.model.HeartRateVariabilityEntry

class DurationComparator : Comparator<HeartRateVariabilityEntry> {
    override fun compare(o1: HeartRateVariabilityEntry, o2: HeartRateVariabilityEntry): Int =
        compareValues(o1.time, o2.time)
}
