/*
 * A worker's overridden delay and interval in minutes, plus an initialized flag.
 */
package debugpanel.workerinterval

data class WorkerIntervalOverriderData(
    val delayMinutes: Long,
    val intervalMinutes: Long,
    val isInitialized: Boolean
)
