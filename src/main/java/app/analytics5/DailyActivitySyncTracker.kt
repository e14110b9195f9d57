package app.analytics5

import app.analytics.events.MyProgressToCoachSentEvent
import app.analytics.events.WorkerDailyActivitySyncEvent
import app.analytics8.AnalyticsTracker
import app.coach.event.ConsentFailPopupViewEvent
import app.workers.dailyactivitysync.BandDataSyncResult
import app.workers.dailyactivitysync.HealthConnectStepsDataSyncResult
import app.workers.dailyactivitysync.LoadAssignedHardwareResult
import app.workers.dailyactivitysync.LocalStepTrackerSyncResult
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.featurepremiumpack.analytics.DailyActivityWorkerErrorReason
import progressevents.ProgressPayload

/**
 * Turns sync and error results into string labels before handing events to the analytics tracker.
 */
class DailyActivitySyncTracker(
    val analytics: AnalyticsTracker,
) {
    /** The name the TelneTo analytics callers read the tracker under. */
    val analyticsClient: AnalyticsTracker get() = analytics

    /**
     * The event gets the label from errorTypeName, such as "no_internet" for NETWORK.
     */
    fun trackError(type: ErrorType) {
        analytics.track(
            event = ConsentFailPopupViewEvent(errorTypeName(type))
        )
    }

    /**
     * Sends one event per sync run, with an overall status plus a synced flag and fail reason for
     * each source.
     */
    fun trackSyncResult(
        isSyncSuccess: Boolean,
        errorReason: DailyActivityWorkerErrorReason,
        loadAssignedHardwareSyncResult: LoadAssignedHardwareResult,
        bandDataSyncResult: BandDataSyncResult,
        localStepTrackerSyncResult: LocalStepTrackerSyncResult,
        healthConnectStepsDataSyncResult: HealthConnectStepsDataSyncResult
    ) {
        val successValue = successName(isSyncSuccess)
        val failReasonValue = workerErrorReasonName(errorReason)
        val loadAssignedHardwareResultValue = hardwareLoadedValue(loadAssignedHardwareSyncResult)
        val bandDataSyncResultValue = bandDataSyncedValue(bandDataSyncResult)
        // A fail reason is "none" unless the result is a Fail, so each source gives a pair like
        // "no"/"sync_failed" or "yes"/"none".
        val bandDataSyncFailReasonValue = bandDataSyncResult.bandDataSyncFailReasonName()
        val localStepsTrackerSyncResultValue = localStepsTrackerSyncedValue(localStepTrackerSyncResult)
        val localStepsTrackerSyncFailReasonValue = localStepTrackerSyncResult.localStepTrackerFailReasonName()
        val healthConnectResultValue = healthConnectStepsSyncedValue(healthConnectStepsDataSyncResult)
        val healthConnectFailReasonValue = healthConnectStepsDataSyncResult.healthConnectFailReasonName()
        // Named arguments keep each label on its field even though the argument order differs from
        // the local values above.
        val event = WorkerDailyActivitySyncEvent(
            status = successValue,
            failReason = failReasonValue,
            checkAssignedHardwareWorker = loadAssignedHardwareResultValue,
            braceletWorker = bandDataSyncResultValue,
            healthConnectWorker = healthConnectResultValue,
            localStepsTrackerWorker = localStepsTrackerSyncResultValue,
            braceletWorkerFailReason = bandDataSyncFailReasonValue,
            localStepsTrackerWorkerFailReason = localStepsTrackerSyncFailReasonValue,
            healthConnectWorkerFailReason = healthConnectFailReasonValue
        )
        analytics.track(event)
    }

    /** One event per daily progress report sent to the coach, with the figures it carried. */
    fun trackMyProgressSentToCoach(myProgressToCoachPayload: ProgressPayload.MyProgressToCoachPayload) {
        analytics.track(MyProgressToCoachSentEvent(myProgressToCoachPayload))
    }
}
