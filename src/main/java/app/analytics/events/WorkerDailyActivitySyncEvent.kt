/*
 * Builds the "worker_daily_activity_sync" develop event from nine strings: an overall status and
 * fail reason, one value per worker (assigned-hardware check, bracelet, Health Connect, local
 * steps tracker), and a fail reason for each worker except the hardware check.
 */
package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Each of the nine properties becomes one params entry, and data-class equality compares all nine.
 */
data class WorkerDailyActivitySyncEvent(
    val status: String,
    val failReason: String,
    val checkAssignedHardwareWorker: String,
    val braceletWorker: String,
    val healthConnectWorker: String,
    val localStepsTrackerWorker: String,
    val braceletWorkerFailReason: String,
    val localStepsTrackerWorkerFailReason: String,
    val healthConnectWorkerFailReason: String,
) : AnalyticsEvent(
    category = "develop",
    name = "worker_daily_activity_sync",
    params = mapOf(
        "status" to status,
        "fail_reason" to failReason,
        "check_assigned_hardware_worker" to checkAssignedHardwareWorker,
        "bracelet_worker" to braceletWorker,
        "health_connect_worker" to healthConnectWorker,
        "local_steps_tracker_worker" to localStepsTrackerWorker,
        "bracelet_worker_fail_reason" to braceletWorkerFailReason,
        "local_steps_tracker_worker_fail_reason" to localStepsTrackerWorkerFailReason,
        "health_connect_worker_fail_reason" to healthConnectWorkerFailReason,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
