package app.health.store

import sleep.model.SleepSessionDataPoint

/** Used to select [SleepSessionDataPoint.healthConnectId] from [SleepSessionDataPoint].  */
internal class ValueSelector : (SleepSessionDataPoint) -> String? {
    /**
     * Returns the sleep session's Health Connect id exactly as stored.
     */
    override fun invoke(entry: SleepSessionDataPoint) = entry.healthConnectId
}
