/*
 * Declares the contract for a band SDK store: mostly suspend calls for device data, syncing and
 * firmware progress, plus one non-suspending stream of integer SDK error codes.
 */
package app.band

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import kotlinx.coroutines.flow.Flow

interface BandSdkStore {

    suspend fun fetchDeviceInfo(): BraceletInfo?
    suspend fun syncPelviVan(): PelviVan

    suspend fun updateFirmwareStage(
        deviceId: String,
        version: String,
        stage: FirmwareUpdatingStage
    )

    fun observeSdkErrors(): Flow<Int>
    suspend fun cacheLastSyncId(syncId: String)
}
