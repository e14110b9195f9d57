/*
 * Orders step data points by start time, earliest first.
 */
package app.factory4

import health.steps.StepsDataPoint

class SummaryTimeComparator : Comparator<StepsDataPoint> {
    override fun compare(o1: StepsDataPoint, o2: StepsDataPoint): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}
