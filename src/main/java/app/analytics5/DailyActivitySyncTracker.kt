/*
 * Sends analytics events about the coach band data consent flow, the daily activity sync worker
 * and progress reports sent to the coach, all through the one AnalyticsTracker it is given. Each
 * public method builds one event from its arguments, using the string mappers from AnalyticsValues
 * where they exist, and tracks it straight away. Nothing is stored between calls, so the methods
 * may be called in any order. Worker outcomes become yes/no values plus reason strings, and
 * activity states become status words through the private activityStatusName.
 */
package app.analytics5

import activity.data.ActivityState
import app.coach.event.MyProgressSendToCoachEvent
import app.analytics.events.WorkerDailyActivitySyncEvent
import app.analytics8.AnalyticsTracker
import app.coach.event.ConsentFailPopupViewEvent
import app.coach.event.ConsentSelectTapEvent
import app.policy2.NetworkErrorMapper
import app.workers.dailyactivitysync.BandDataSyncResult
import app.workers.dailyactivitysync.HealthConnectStepsDataSyncResult
import app.workers.dailyactivitysync.LoadAssignedHardwareResult
import app.workers.dailyactivitysync.LocalStepTrackerSyncResult
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.featurepremiumpack.analytics.DailyActivityWorkerErrorReason
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import progressevents.ProgressPayload

/**
 * The tracker is held as a public property and is also exposed through analyticsClient, which
 * returns the same instance.
 */
class DailyActivitySyncTracker(
    val analytics: AnalyticsTracker,
) {
    /** The name the TelneTo analytics callers read the tracker under. */
    val analyticsClient: AnalyticsTracker get() = analytics

    /**
     * Maps the error type to error or no_internet and reports it as a consent fail popup view.
     */
    fun trackError(type: ErrorType) {
        analytics.track(
            event = ConsentFailPopupViewEvent(errorTypeName(type))
        )
    }

    /** A failed consent request, tracked as the error type it maps to (no internet or unknown). */
    fun trackError(throwable: Throwable) {
        // A new mapper is created on each call, and the mapped type is then tracked through the
        // overload above.
        trackError(NetworkErrorMapper().map(throwable))
    }

    /** The user's answer on the coach band data consent screen: "agree" or "later". */
    fun trackConsent(result: ProvideConsentResult) {
        analytics.track(event = ConsentSelectTapEvent(result.name.lowercase()))
    }

    /**
     * The overall status and fail reason come from the caller as given and are not derived from
     * the four worker results. Each worker result becomes a yes/no value plus, where it has one, a
     * fail reason. For example, a band Fail with SYNC_FAILED sends braceletWorker no and
     * braceletWorkerFailReason sync_failed, while a Success sends yes and none. Hardware loading
     * has no reason parameter.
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
        val bandDataSyncFailReasonValue = bandDataSyncResult.bandDataSyncFailReasonName()
        val localStepsTrackerSyncResultValue = localStepsTrackerSyncedValue(localStepTrackerSyncResult)
        val localStepsTrackerSyncFailReasonValue = localStepTrackerSyncResult.localStepTrackerFailReasonName()
        val healthConnectResultValue = healthConnectStepsSyncedValue(healthConnectStepsDataSyncResult)
        val healthConnectFailReasonValue = healthConnectStepsDataSyncResult.healthConnectFailReasonName()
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

    /**
     * One event per daily progress report sent to the coach, with the figures it carried; each
     * activity as completed / not_completed / ignored / unavailable, sleep as hours:minutes.
     */
    fun trackMyProgressSentToCoach(myProgressToCoachPayload: ProgressPayload.MyProgressToCoachPayload) {
        val payload = myProgressToCoachPayload
        // Sleep and heart rate details exist only for Available states, completed or not. Ignored
        // or Unavailable leaves them null, and the matching event fields are then sent as empty
        // strings.
        val sleep = (payload.sleep as? ActivityState.Available)?.details
        val heartRate = (payload.heartRate as? ActivityState.Available)?.details
        // Sleep minutes are zero-padded to two digits, so 7 hours 5 minutes is sent as 7:05.
        analytics.track(
            MyProgressSendToCoachEvent(
                dateLocal = payload.dateLocal.toString(),
                successfullySent = payload.successfullySent.toString(),
                progress = payload.hasAnyProgress.toString(),
                disciplinesGoal = payload.disciplinesGoal.toString(),
                disciplinesCompleted = payload.disciplinesCompleted.toString(),
                weightGoalType = payload.weightGoalType.toString(),
                weightGoalProgress = payload.weightGoalProgress.toString(),
                weightFactProgress = payload.weightFactProgress.toString(),
                workoutStatus = activityStatusName(payload.workoutStatus),
                mealSnappedStatus = activityStatusName(payload.mealSnappedStatus),
                stepsStatus = activityStatusName(payload.stepsStatus),
                stepsGoal = payload.stepsGoal.toString(),
                stepsFact = payload.stepsFact.toString(),
                waterStatus = activityStatusName(payload.waterStatus),
                waterGoal = payload.waterGoal.toString(),
                waterFact = payload.waterFact.toString(),
                bandConsentGiven = payload.isConsentGiven.toString(),
                sleepSent = payload.isSleepSent.toString(),
                sleep = sleep?.let { "${it.hours}:${"%02d".format(it.min)}" } ?: "",
                heartRateSent = payload.isHeartRateSent.toString(),
                avgHeartRate = heartRate?.average?.toString() ?: "",
                minHeartRate = heartRate?.min?.toString() ?: "",
                maxHeartRate = heartRate?.max?.toString() ?: "",
            )
        )
    }

    /**
     * Covers all four states and keeps Ignored and Unavailable apart, unlike availabilityName,
     * which merges them.
     */
    private fun activityStatusName(state: ActivityState<*>): String = when (state) {
        is ActivityState.Available.Completed -> "completed"
        is ActivityState.Available.NotCompleted -> "not_completed"
        ActivityState.Ignored -> "ignored"
        ActivityState.Unavailable -> "unavailable"
    }
}
