/*
 * Runs the steps of a daily activity sync worker by turning each interactor callback into actions
 * on actionDispatcher, and ends by sending a daily progress message to chat. Callbacks that
 * inspect state (requestPurchase, startUpgradeFlow) choose a failure reason from the first
 * condition that fails. They then dispatch either a success or a failure action. Band failures
 * also request a step tracker refresh. dispatchSyncResult moves the chat through load, authorize
 * and send. showUpgradeScreen launches one coroutine, held in syncJob, that collects the day's
 * data, composes the message text and hands both to trackDailyProgress, which sends the message
 * and records analytics.
 */
package telneto.middleware

import activity.data.ActivityState
import activity.data.DailyActivityData
import activity.data.StepsDetails
import activity.data.WaterDetails
import analytics.bracelet.BandAction2
import app.analytics.schedule.AnalyticsHolder
import app.analytics.schedule.NotificationWindow
import app.analytics5.DailyActivitySyncTracker
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.ConnectionStep
import app.chat.effects.AuthorizationState
import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import app.dailyactivity.collector.DailyActivityCollectors
import app.domain.model.TimeProvider
import app.format.roundHalfUp
import app.lifecycle3.LifecycleState
import app.dalnolor.prefs.DalnoLorPrefs
import app.premium.view.TelneToInteractor
import app.result2.Result
import app.summary.composer.SummaryScreenComposers
import app.water.BriroRaState
import app.workers.dailyactivitysync.DailyActivitySyncWorkerState
import bluetooth.BluetoothState
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.featurepremiumpack.analytics.DailyActivityWorkerErrorReason
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.BandDataSyncFailReason
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.HealthConnectStepsDataSyncFailReason
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.LocalStepTrackerSyncFailReason
import com.jalvivo.obvibex.usercommon.models.MainGoal
import consents2.isGranted
import devicesettings.LocaleSettingsState
import app.redux.ActionDispatcher
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction
import height.HeightConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permissions.PermissionState
import permissions.isBluetoothNearbyGranted
import profilesync.LoadState
import profilesync.UserState
import app.dailyactivity.collector.CollectDailyActivity
import progressevents.ProgressPayload
import streamchat.StreamChatManager
import user.User2
import workers.sync.WorkerAction
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Implements TelneToInteractor. Every override dispatches fixed actions or records analytics,
 * whatever its name suggests. The only state it keeps between calls is syncJob.
 */
internal class DailyActivitySyncHandler(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val workerTimeProvider: NotificationWindow,
    private val dailyActivityDataCollector: DailyActivityCollectors,
    private val messageComposer: SummaryScreenComposers,
    private val preferences: DalnoLorPrefs,
    private val streamChatManager: StreamChatManager,
    private val analyticsComposer: AnalyticsHolder,
    private val telneToAnalytics: DailyActivitySyncTracker,
    private val coroutineScope: CoroutineScope,
) : TelneToInteractor {

    /**
     * Holds the coroutine started by showUpgradeScreen so that a second call made while it is
     * still active does nothing. It is never reset; a finished job simply reports isActive as
     * false, which lets the next call launch again.
     */
    private var syncJob: Job? = null

    /**
     * Dispatches BandDataSyncSucceeded and reads no state.
     */
    override suspend fun loadUserProfile() {
        actionDispatcher.dispatch(WorkerAction.DailyActivitySyncAction.BandDataSyncSucceeded)
    }

    /**
     * Starts a band data sync tagged with the STREAM_CHAT_WORKER source. startUpgradeFlow
     * dispatches the same action when the band is already connected.
     */
    override suspend fun loadSubscription() {
        actionDispatcher.dispatch(BandAction2.DataSyncAction.DataSyncStarted(source = BandSyncSource.STREAM_CHAT_WORKER))
    }

    /**
     * Ends the worker with a failure. It records a failed sync with reason
     * USER_BUSINESS_CHAT_INFO, together with the per-step results gathered so far in progressData,
     * then dispatches Finished(ERROR).
     */
    override suspend fun updatePlan(workerState: DailyActivitySyncWorkerState) {
        val progressData = workerState.progressData
        telneToAnalytics.trackSyncResult(
            isSyncSuccess = false,
            errorReason = DailyActivityWorkerErrorReason.USER_BUSINESS_CHAT_INFO,
            loadAssignedHardwareSyncResult = progressData.loadAssignedHardwareResult,
            bandDataSyncResult = progressData.bandDataSyncResult,
            localStepTrackerSyncResult = progressData.localStepTrackerSyncResult,
            healthConnectStepsDataSyncResult = progressData.healthConnectStepsDataSyncResult,
        )

        actionDispatcher.dispatch(
            action = WorkerAction.DailyActivitySyncAction.Finished(
                result = WorkerResult.ERROR
            )
        )
    }

    /**
     * Same end path as updatePlan, but the recorded failure reason is AUTHORIZE_STREAM_CHAT.
     */
    override suspend fun restorePurchase(workerState: DailyActivitySyncWorkerState) {
        val progressData = workerState.progressData
        telneToAnalytics.trackSyncResult(
            isSyncSuccess = false,
            errorReason = DailyActivityWorkerErrorReason.AUTHORIZE_STREAM_CHAT,
            loadAssignedHardwareSyncResult = progressData.loadAssignedHardwareResult,
            bandDataSyncResult = progressData.bandDataSyncResult,
            localStepTrackerSyncResult = progressData.localStepTrackerSyncResult,
            healthConnectStepsDataSyncResult = progressData.healthConnectStepsDataSyncResult,
        )

        actionDispatcher.dispatch(
            action = WorkerAction.DailyActivitySyncAction.Finished(
                result = WorkerResult.ERROR
            )
        )
    }

    override suspend fun requestPurchase(
        fitnessPermissionsUiState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        chatState: StreamChatState,
    ) {
        // The first matching branch wins, so only one reason is reported. For example, an
        // Initialized state without step read permission, with the app in the background, reports
        // MISSING_READ_PERMISSION, not APP_IN_BACKGROUND. The lifecycle is checked only after
        // every permission-state check has passed.
        val healthConnectErrorReason = when {
            fitnessPermissionsUiState is FitnessPermissionsUiState.NotSupported -> HealthConnectStepsDataSyncFailReason.NOT_SUPPORTED
            fitnessPermissionsUiState is FitnessPermissionsUiState.UpdateRequired -> HealthConnectStepsDataSyncFailReason.UPDATE_REQUIRED
            // Only the Prepared.Initialized state has its step read permission checked. Any other
            // Prepared state falls through to the lifecycle check.
            fitnessPermissionsUiState is FitnessPermissionsUiState.Prepared.Initialized && !fitnessPermissionsUiState.permissionsState.stepsDataType.isReadAllowed -> HealthConnectStepsDataSyncFailReason.MISSING_READ_PERMISSION
            lifecycleState is LifecycleState.AppInBackground -> HealthConnectStepsDataSyncFailReason.APP_IN_BACKGROUND
            else -> null
        }

        if (healthConnectErrorReason != null) {
            actionDispatcher.dispatch(
                action = WorkerAction.DailyActivitySyncAction.HealthConnectStepsDataSyncFailed(healthConnectErrorReason)
            )
        } else {
            actionDispatcher.dispatch(WorkerAction.DailyActivitySyncAction.HealthConnectStepsDataSyncSucceeded)
        }

        // Runs whatever the Health Connect outcome was, so a steps failure is recorded but does
        // not stop the move to the chat stage.
        dispatchSyncResult(chatState = chatState)
    }

    /**
     * Records a SYNC_FAILED band failure, then requests a step tracker refresh over the default
     * date range with the FITNESS_TRACKER source. This refresh runs even though the band sync
     * failed.
     */
    override suspend fun checkPremiumStatus() {
        actionDispatcher.dispatch(
            action = WorkerAction.DailyActivitySyncAction.BandDataSyncFailed(
                reason = BandDataSyncFailReason.SYNC_FAILED
            )
        )
        actionDispatcher.dispatch(
            action = StepsAction.RefreshStepTrackerData(
                dateRange = DateRangeMode.DefaultDateRange,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.FITNESS_TRACKER
            )
        )
    }

    /**
     * Dispatches LoadAssignedHardwareSucceeded and reads no state.
     */
    override suspend fun fetchOffers() {
        actionDispatcher.dispatch(WorkerAction.DailyActivitySyncAction.LoadAssignedHardwareSucceeded)
    }

    override suspend fun startUpgradeFlow(
        hardwareState: HardwareState,
        braceletsState: BraceletsState,
        permissionState: PermissionState,
        consentsState: ConsentsState,
        bluetoothState: BluetoothState,
    ) {
        // The checks run in order and only the first failure is reported. For example, with
        // hardware loaded and a band config present but Bluetooth off and nearby permission
        // missing, the reason is BLUETOOTH_DISABLED. Both consents are checked only after all
        // hardware, Bluetooth and permission checks pass.
        val errorReason: BandDataSyncFailReason? = when {
            hardwareState.assignedHardwareState is AssignedHardwareState.Error -> BandDataSyncFailReason.LOAD_ASSIGNED_HARDWARE_ERROR
            !hardwareState.hasBandConfig -> BandDataSyncFailReason.MISSING_ASSIGNED_HARDWARE
            !bluetoothState.enabled -> BandDataSyncFailReason.BLUETOOTH_DISABLED
            !permissionState.isBluetoothNearbyGranted -> BandDataSyncFailReason.MISSING_PERMISSION
            !consentsState.isGranted(ConsentType.BAND_PERSONAL_SENSITIVE_DATA) -> BandDataSyncFailReason.MISSING_BAND_CONSENT
            !consentsState.isGranted(ConsentType.BAND_DATA_TO_STREAM_CHAT) -> BandDataSyncFailReason.MISSING_STREAM_CHAT_CONSENT
            else -> null
        }

        if (errorReason == null) {
            // A connected band goes straight to a data sync. Otherwise a reconnect is requested
            // with ConnectionStep.ReconnectStep, and no sync is started in this call.
            if (braceletsState.connectionState is ConnectionState2.Connected) {
                actionDispatcher.dispatch(BandAction2.DataSyncAction.DataSyncStarted(source = BandSyncSource.STREAM_CHAT_WORKER))
            } else {
                // The hasBandConfig check above is expected to guarantee a config here.
                // requireNotNull throws IllegalArgumentException if bandConfig is still null.
                val bandConfig = requireNotNull(hardwareState.bandConfig)
                actionDispatcher.dispatch(
                    BandAction2.ConnectionAction.Connect(
                        bandBleDevice = bandConfig,
                        braceletsFlowStrategy = ConnectionStep.ReconnectStep
                    )
                )
            }
        } else {
            // Same failure-then-refresh pair as checkPremiumStatus, but it carries whichever
            // specific reason the checks above selected.
            actionDispatcher.dispatch(
                action = WorkerAction.DailyActivitySyncAction.BandDataSyncFailed(
                    reason = errorReason
                )
            )
            actionDispatcher.dispatch(
                action = StepsAction.RefreshStepTrackerData(
                    dateRange = DateRangeMode.DefaultDateRange,
                    syncScreen = HealthConnectSyncScreen.NONE,
                    syncSource = HealthConnectSyncSource.FITNESS_TRACKER
                )
            )
        }
    }

    /**
     * Only advances the chat stage and dispatches no sync result of its own.
     */
    override suspend fun trackPurchaseEvent(chatState: StreamChatState) {
        dispatchSyncResult(chatState = chatState)
    }

    /**
     * Records Health Connect steps as failed with reason OTHER before moving to the chat stage.
     */
    override suspend fun markPackAsSeen(chatState: StreamChatState) {
        actionDispatcher.dispatch(
            action = WorkerAction.DailyActivitySyncAction.HealthConnectStepsDataSyncFailed(
                reason = HealthConnectStepsDataSyncFailReason.OTHER
            )
        )

        dispatchSyncResult(chatState = chatState)
    }

    /**
     * Not a suspend function; all the work runs later in coroutineScope. The early return keeps
     * repeated calls from sending duplicate messages while a send is still in progress.
     */
    override fun showUpgradeScreen(
        workerState: DailyActivitySyncWorkerState,
        userState: UserState,
        chatState: StreamChatState,
        briroRaState: BriroRaState,
        localeSettingsState: LocaleSettingsState,
    ) {
        if (syncJob?.isActive == true) {
            return
        }

        syncJob = coroutineScope.launch {
            // The casts to LoadState.Loaded, BriroRaState.Loaded and StreamChatState.Loaded assume
            // each state is already loaded. If one is not, a ClassCastException is thrown inside
            // the coroutine and nothing is sent.
            val user = (userState.userPropertiesState as LoadState.Loaded).user
            // Collects activity for today's local date from timeProvider. The same data object
            // feeds both the composed message text and the analytics payload built in
            // trackDailyProgress.
            val data = with(CollectDailyActivity(dailyActivityDataCollector, user, userState.measurementSystem, briroRaState as BriroRaState.Loaded, timeProvider.getLocalDate())) { collect() }
            trackDailyProgress(
                source = messageComposer.composeDailyActivityMessage(data),
                data = data,
                chatInfo = (chatState as StreamChatState.Loaded).streamChatInfo,
                user = user,
                workerState = workerState
            )
        }
    }

    /**
     * Dispatches LoadAssignedHardwareFailed and reads no state.
     */
    override suspend fun cancelSubscription() {
        actionDispatcher.dispatch(WorkerAction.DailyActivitySyncAction.LoadAssignedHardwareFailed)
    }

    /**
     * Records a CONNECTION_FAILED band failure, then requests the same step tracker refresh as the
     * other band failure paths.
     */
    override suspend fun observeConsents() {
        actionDispatcher.dispatch(
            action = WorkerAction.DailyActivitySyncAction.BandDataSyncFailed(
                reason = BandDataSyncFailReason.CONNECTION_FAILED
            )
        )
        actionDispatcher.dispatch(
            action = StepsAction.RefreshStepTrackerData(
                dateRange = DateRangeMode.DefaultDateRange,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.FITNESS_TRACKER
            )
        )
    }

    /**
     * Records the local step tracker sync as failed with reason NOT_SUPPORTED. No refresh or chat
     * step follows.
     */
    override suspend fun refreshPremiumState() {
        actionDispatcher.dispatch(
            action = WorkerAction.DailyActivitySyncAction.LocalStepTrackerSyncFailed(
                reason = LocalStepTrackerSyncFailReason.NOT_SUPPORTED
            )
        )
    }

    /**
     * Sends the composed message to chat and records analytics. It returns early with a
     * NO_ACTIVITY failure when the last update is older than yesterday.
     */
    private suspend fun trackDailyProgress(
        source: String,
        data: DailyActivityData,
        chatInfo: StreamChatInfo,
        user: User2,
        workerState: DailyActivitySyncWorkerState,
    ) {
        val progressData = workerState.progressData
        // lastUpdated is read as epoch milliseconds. Both timestamps are taken in UTC, so the day
        // comparison below ignores the device time zone.
        val lastDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(preferences.lastUpdated), ZoneOffset.UTC)
        val now = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)

        // Only report when the last update happened today or yesterday
        when {
            // Both year and dayOfYear are compared, because dayOfYear alone repeats across years.
            // For example, a last update on the same day of year one year earlier still enters
            // this branch.
            now.year != lastDate.year || now.dayOfYear != lastDate.dayOfYear -> {
                // These shadow the outer values with freshly read ones, so this branch compares
                // against a slightly later Instant.now().
                val now = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)
                val lastDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(preferences.lastUpdated), ZoneOffset.UTC)

                // Example: now is 00:30 UTC and the last update was at 23:50 UTC the previous day.
                // The days differ, so the branch is entered, but minusDays(1) equals lastDate, so
                // no return happens and the message is sent. An update three days old makes the
                // dates unequal, records NO_ACTIVITY and stops.
                if (now.toLocalDate().minusDays(1) != lastDate.toLocalDate()) {
                    telneToAnalytics.trackSyncResult(
                        isSyncSuccess = false,
                        errorReason = DailyActivityWorkerErrorReason.NO_ACTIVITY,
                        loadAssignedHardwareSyncResult = progressData.loadAssignedHardwareResult,
                        bandDataSyncResult = progressData.bandDataSyncResult,
                        localStepTrackerSyncResult = progressData.localStepTrackerSyncResult,
                        healthConnectStepsDataSyncResult = progressData.healthConnectStepsDataSyncResult,
                    )

                    return
                }
            }
        }

        // The send result only sets successfullySent. A failed send still produces the payload and
        // a trackSyncResult with isSyncSuccess = true.
        val message = streamChatManager.sendDailyProgress(
            chatInfo = chatInfo,
            user = user,
            source = source,
            generateFakeData = false,
        )

        val currentDate = timeProvider.getLocalDate()
        val sentSuccessfully = message is Result.Success

        // counts is a pair of completed and total disciplines, each converted with toInt.
        val viewProgress = data.counts
        val disciplinesCompleted = viewProgress.first.toInt()
        val disciplinesTotal = viewProgress.second.toInt()

        val goalDetails = data.goal
        val isImperial = goalDetails.isImperial
        val targetWeightRaw = goalDetails.targetWeight
        val actualWeightRaw = goalDetails.actualWeight

        // Imperial weights are converted from pounds to kilograms before roundHalfUp to one place.
        // The outer roundHalfUp receives a value already rounded to one place. Metric weights are
        // rounded once.
        val goalWeightInKg =
            if (isImperial) roundHalfUp(roundHalfUp(HeightConverter.poundsToKilograms(targetWeightRaw), 1), 1)
            else roundHalfUp(targetWeightRaw, 1)

        val actualWeightInKg =
            if (isImperial) roundHalfUp(roundHalfUp(HeightConverter.poundsToKilograms(actualWeightRaw), 1), 1)
            else roundHalfUp(actualWeightRaw, 1)

        val userGoal: MainGoal = goalDetails.mainGoal

        // Water and step values default to 0 when the state is not Available. The casts to
        // WaterDetails and StepsDetails throw if an Available state holds any other details type.
        val waterFact = if (data.water is ActivityState.Available) (data.water.details as WaterDetails).actualVolumeMl
        else 0

        val waterGoal = if (data.water is ActivityState.Available) (data.water.details as WaterDetails).targetVolumeMl
        else 0

        val stepsGoal = if (data.steps is ActivityState.Available) (data.steps.details as StepsDetails).targetSteps
        else 0

        val stepsFact = if (data.steps is ActivityState.Available) (data.steps.details as StepsDetails).actualSteps
        else 0

        val workoutStates = data.workout
        val mealStates = data.meal
        val stepsStates = data.steps
        val waterStates = data.water

        // True when at least one discipline is completed. For example, counts (1, 5) gives true
        // and (0, 5) gives false.
        val allChecksDone = ((disciplinesCompleted) > 0)

        // Sleep and heart rate count as sent only in the Completed state. Other Available
        // substates report false.
        val sleepHasDetails = (data.sleep is ActivityState.Available.Completed)
        val heartRateDetails = (data.heartRate is ActivityState.Available.Completed)

        // Combines the send outcome, the discipline counts, the weights, the water and steps
        // numbers and the raw activity states into one payload for analytics.
        val upgradeMessage = ProgressPayload.MyProgressToCoachPayload(
            dateLocal = currentDate,
            successfullySent = sentSuccessfully,
            disciplinesGoal = disciplinesTotal,
            disciplinesCompleted = disciplinesCompleted,
            weightGoalType = userGoal,
            weightGoalProgress = goalWeightInKg,
            weightFactProgress = actualWeightInKg,
            workoutStatus = workoutStates,
            mealSnappedStatus = mealStates,
            stepsStatus = stepsStates,
            stepsGoal = stepsGoal,
            stepsFact = stepsFact,
            waterStatus = waterStates,
            waterGoal = waterGoal,
            waterFact = waterFact,
            hasAnyProgress = allChecksDone,
            isConsentGiven = data.isHealthDataConsentGiven,
            isSleepSent = sleepHasDetails,
            isHeartRateSent = heartRateDetails,
            sleep = data.sleep,
            heartRate = data.heartRate,
        )

        // The payload is recorded before the sync result. Both are always recorded once the date
        // check has passed.
        telneToAnalytics.trackMyProgressSentToCoach(
            myProgressToCoachPayload = upgradeMessage,
        )

        telneToAnalytics.trackSyncResult(
            isSyncSuccess = true,
            errorReason = DailyActivityWorkerErrorReason.NONE,
            loadAssignedHardwareSyncResult = progressData.loadAssignedHardwareResult,
            bandDataSyncResult = progressData.bandDataSyncResult,
            localStepTrackerSyncResult = progressData.localStepTrackerSyncResult,
            healthConnectStepsDataSyncResult = progressData.healthConnectStepsDataSyncResult,
        )
    }

    /**
     * Dispatches exactly one action per call. A chat that is not loaded gets
     * InitializeAndLoadChatInfo(0). A loaded chat that is not authorized gets
     * AuthorizeInChat(false). Only a loaded and authorized chat gets SendDailyActivityMessage.
     */
    private suspend fun dispatchSyncResult(chatState: StreamChatState) {
        when {
            chatState !is StreamChatState.Loaded -> {
                actionDispatcher.dispatch(
                    action = ChatAction.InitializeAndLoadChatInfo(0)
                )
            }
            chatState.authorizationState !is AuthorizationState.Authorized -> {
                actionDispatcher.dispatch(
                    action = ChatAction.AuthorizeInChat(false)
                )
            }
            else -> {
                actionDispatcher.dispatch(
                    action = WorkerAction.DailyActivitySyncAction.SendDailyActivityMessage
                )
            }
        }
    }
}
