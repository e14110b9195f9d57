/*
 * Orders sleep sessions by start time, earliest first, through compareValues.
 */
package app.factory4

import sleep.model.SleepSessionDataPoint

class DataPointTimeComparator : Comparator<SleepSessionDataPoint> {
    override fun compare(o1: SleepSessionDataPoint, o2: SleepSessionDataPoint): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}
