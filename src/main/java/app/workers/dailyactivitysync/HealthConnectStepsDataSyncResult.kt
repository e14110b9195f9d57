/*
 * Outcome of the Health Connect steps sync step: Initial until the reducer records Success or a
 * Fail carrying its reason.
 */
package app.workers.dailyactivitysync

import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.HealthConnectStepsDataSyncFailReason

sealed class HealthConnectStepsDataSyncResult {
    data object Initial : HealthConnectStepsDataSyncResult()
    data object Success : HealthConnectStepsDataSyncResult()
    data class Fail(val reason: HealthConnectStepsDataSyncFailReason) : HealthConnectStepsDataSyncResult()
}
