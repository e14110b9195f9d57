/*
 * Sorting with this puts heart rate sample sets in ascending order of start time.
 */
package healthmetrics.repository

import heartrate.model.HeartRateSamplesSet

class SampleTimeComparator : Comparator<HeartRateSamplesSet> {
    override fun compare(o1: HeartRateSamplesSet, o2: HeartRateSamplesSet): Int =
        compareValues(o1.startTime, o2.startTime)
}
