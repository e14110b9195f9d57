/*
 * Picks whichever of two sleep sessions ends later; when both end times are equal, isAfter is
 * false, so the second is returned.
 */
package healthmetrics.repository

import sleep.model.SleepSessionDataPoint

class LaterEndTimeSelector : (
    SleepSessionDataPoint,
    SleepSessionDataPoint,
) -> SleepSessionDataPoint {
    override fun invoke(
        firstValue: SleepSessionDataPoint,
        secondValue: SleepSessionDataPoint,
    ): SleepSessionDataPoint {
        return if (firstValue.endTime.isAfter(secondValue.endTime)) firstValue else secondValue
    }
}
