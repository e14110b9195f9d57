/*
 * Orders sleep session data points by ascending start time, using compareValues on startTime.
 */
package healthmetrics.repository

import sleep.model.SleepSessionDataPoint

internal class HealthEntryStartComparator : Comparator<SleepSessionDataPoint> {
    override fun compare(o1: SleepSessionDataPoint, o2: SleepSessionDataPoint): Int =
        compareValues(o1.startTime, o2.startTime)
}
