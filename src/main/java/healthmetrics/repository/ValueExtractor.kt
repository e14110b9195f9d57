/*
 * Maps each SleepSessionDataPoint to its startTime, returned as Any?.
 */
package healthmetrics.repository

import sleep.model.SleepSessionDataPoint

internal class ValueExtractor : (SleepSessionDataPoint) -> Any? {
    override fun invoke(it: SleepSessionDataPoint): Any? {
        return it.startTime
    }
}
