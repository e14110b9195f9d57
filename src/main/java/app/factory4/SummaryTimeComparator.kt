package app.factory4

import app.sorting.ComparatorUtils
import health.steps.StepsDataPoint

/**
 * Orders step points by start time only. Equal starts compare as equal.
 */
class SummaryTimeComparator : Comparator<StepsDataPoint> {
    override fun compare(o1: StepsDataPoint, o2: StepsDataPoint): Int {
        return ComparatorUtils.compareTimes(o1.startTime, o2.startTime)
    }
}
