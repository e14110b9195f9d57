/*
 * Function object that returns entry.copy of a sleep session data point with healthConnectId set
 * to the given string.
 */
package app.health.store

import sleep.model.SleepSessionDataPoint

class SessionEntryMapper : Function2<SleepSessionDataPoint, String, SleepSessionDataPoint> {

    override fun invoke(entry: SleepSessionDataPoint, healthConnectId: String): SleepSessionDataPoint {
        return entry.copy(healthConnectId = healthConnectId)
    }

}
