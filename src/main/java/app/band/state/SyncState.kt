/*
 * Tracks a band sync through Initial, Started, Finished or Failed; only Finished carries a time,
 * which the base getters read without callers casting.
 */
package app.band.state

import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import java.time.LocalDate
import java.time.LocalDateTime

sealed class SyncState {

    /** The day of the last finished sync, or null before one finishes. */
    val lastSyncedDay: LocalDate?
        get() = (this as? Finished)?.lastSync?.toLocalDate()

    /**
     * True only for Finished, so it matches lastSyncedDay being non-null.
     */
    val hasSyncedDay: Boolean
        get() = this is Finished

    data object Initial : SyncState()

    data class Started(
        val source: BandSyncSource,
        val timestamp: Long,
        val firmwareDataSyncSourceSet: Set<BandHealthDataType>,
        val sdkDataSyncSourceSet: Set<BandHealthDataType>,
    ) : SyncState()

    data class Finished(
        val lastSync: LocalDateTime,
    ) : SyncState()

    /**
     * Failed keeps no time, so lastSyncedDay reads null after a failure.
     */
    data object Failed : SyncState()
}
