/*
 * Scheduling settings for one worker, in minutes, plus whether it is initialized.
 */
package debugpanel4

data class WorkerIntervalData(
    val intervalMinutes: Long,
    val delayMinutes: Long,
    val isInitialized: Boolean,
)
