/*
 * Reports whether a sync brought new data and which sources supplied it; NO_NEW_DATA is the shared
 * all-empty case.
 */
package health.sync.model

data class HealthConnectSyncResult(
    val hadNewData: Boolean,
    val sourcePackageNames: Set<String>,
    val sourceDeviceNames: Set<String>,
    val sourceDeviceTypes: Set<String>,
) {
    companion object {
        val NO_NEW_DATA = HealthConnectSyncResult(false, emptySet(), emptySet(), emptySet())
    }
}
