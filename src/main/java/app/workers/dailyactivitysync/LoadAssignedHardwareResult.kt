/*
 * Outcome of loading assigned hardware; its Fail carries no reason.
 */
package app.workers.dailyactivitysync

sealed class LoadAssignedHardwareResult {
    data object Initial : LoadAssignedHardwareResult()
    data object Success : LoadAssignedHardwareResult()
    data object Fail : LoadAssignedHardwareResult()
}
