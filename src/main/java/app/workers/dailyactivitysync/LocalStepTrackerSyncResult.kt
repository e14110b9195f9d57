/*
 * Outcome of the local step tracker sync step, starting as Initial.
 */
package app.workers.dailyactivitysync

import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.LocalStepTrackerSyncFailReason

sealed class LocalStepTrackerSyncResult {
    data object Initial : LocalStepTrackerSyncResult()
    /**
     * Success is a plain class, not an object, so equals and hashCode are overridden to make every
     * instance equal and hash alike.
     */
    class Success() : LocalStepTrackerSyncResult() {
        override fun equals(other: Any?): Boolean = other is Success
        override fun hashCode(): Int = javaClass.hashCode()
    }
    data class Fail(val reason: LocalStepTrackerSyncFailReason) : LocalStepTrackerSyncResult()
}
