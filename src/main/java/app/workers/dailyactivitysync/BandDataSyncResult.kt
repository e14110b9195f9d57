/*
 * Outcome of the band data sync step: Initial before it reports, then Success or a Fail with its
 * reason.
 */
package app.workers.dailyactivitysync

import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.BandDataSyncFailReason

sealed class BandDataSyncResult {
    data object Initial : BandDataSyncResult()
    data object Success : BandDataSyncResult()
    data class Fail(val reason: BandDataSyncFailReason) : BandDataSyncResult()
}
