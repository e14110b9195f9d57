package app.band.state

import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import java.time.LocalDateTime

sealed class SyncState {
    data object Initial : SyncState()

    /**
     * Firmware and SDK data types are tracked in separate sets; timestamp is a raw Long, unlike
     * Finished.lastSync.
     */
    data class Started(
        val source: BandSyncSource,
        val timestamp: Long,
        val firmwareDataSyncSourceSet: Set<BandHealthDataType>,
        val sdkDataSyncSourceSet: Set<BandHealthDataType>,
    ) : SyncState()

    data class Finished(
        val lastSync: LocalDateTime,
    ) : SyncState()

    data object Failed : SyncState()
}
