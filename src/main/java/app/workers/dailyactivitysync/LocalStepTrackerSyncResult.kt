package app.workers.dailyactivitysync

import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.LocalStepTrackerSyncFailReason

/**
 * Initial until a result is recorded. Fail keeps the failure reason.
 */
sealed class LocalStepTrackerSyncResult {
    data object Initial : LocalStepTrackerSyncResult()
    class Success() : LocalStepTrackerSyncResult()
    data class Fail(val reason: LocalStepTrackerSyncFailReason) : LocalStepTrackerSyncResult()
}
