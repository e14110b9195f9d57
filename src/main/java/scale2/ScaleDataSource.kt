/*
 * Every member suspends and returns Unit: settings observe and fetch, device fetch, and config
 * save.
 */
package scale2

import config.ScaleSimulatorConfig

interface ScaleDataSource {
    suspend fun observeScaleSettings()
    suspend fun fetchScaleSettings()
    suspend fun fetchScaleDevices()

    suspend fun saveBelreNia(
        belreNia: ScaleSimulatorConfig
    )
}
