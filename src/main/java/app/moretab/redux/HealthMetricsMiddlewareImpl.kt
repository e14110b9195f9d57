/*
 * Moves workout and burnt-calorie data between local history and Health Connect through the
 * injected use cases, and reports outcomes by dispatching actions instead of returning values.
 * syncSession and syncHistory each save one new entry, passing a write flag that needs Initialized
 * permissions, the matching write permission and a visible app. syncWithScreen and syncWithSource
 * run a 30-day workout or calorie sync only when the HEALTH_CONNECT feature and the matching read
 * permission allow it. requestSync fetches a seven-day workout history for the Loaded action. The
 * class keeps no state of its own, so calls may come in any order.
 */
package app.moretab.redux

import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase
import app.di.factory8.GetAggregatedBmiUseCase
import app.di.factory8.GetWorkoutSessionHistoryRequest
import app.di.factory8.GetWorkoutSessionHistoryUseCase
import app.di.factory8.ResetHealthDataUseCase
import app.di.factory8.SaveBurntCalorieDataRequest
import app.di.factory8.SaveWorkoutDataRequest
import app.di.factory8.SaveWorkoutHistoryEntryUseCase
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.domain.model.TimeProvider
import app.events2.AnalyticsEvent
import app.events2.SendRecentIntercomEvent
import app.factories6.FeatureAccessState
import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import app.lifecycle3.LifecycleState
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import devicesettings.LocaleSettingsState
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.FitnessPermissionsUiState.Prepared.Initialized
import health.sync.model.SyncDailyHealthDataRequest
import healthmetrics.HealthConnectAction
import healthmetrics.HealthConnectSyncRepository
import java.util.Locale

class HealthMetricsMiddlewareImpl(
    private val getWorkoutSessionHistoryUseCase: GetWorkoutSessionHistoryUseCase,
    private val saveWorkoutHistoryEntryUseCase: SaveWorkoutHistoryEntryUseCase,
    private val saveBurntCaloriesHistoryEntryUseCase: ResetHealthDataUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val addUnsyncedWorkoutsToHealthConnectUseCase: AddUnsyncedWorkoutsToHealthConnectUseCase,
    private val addUnsyncedBurntCaloriesToHealthConnectUseCase: GetAggregatedBmiUseCase,
) : HealthConnectSyncRepository {

    override suspend fun syncSession(
        sessionDataPoint: SessionDataPoint,
        fitnessPermissionsState: FitnessPermissionsUiState,
        appState: LifecycleState,
        deviceSettingsState: LocaleSettingsState
    ) {
        // The flag is true only when permissions are Initialized, exercise writes are allowed and
        // the app is AppVisible. In any other case the entry is still handed to the save use case,
        // just with isExercisesWriteAllowed set to false.
        val canWriteExercises = fitnessPermissionsState.let {
            it is Initialized
                    && it.permissionsState.exercisesDataType.isWriteAllowed
                    && appState is LifecycleState.AppVisible
        }
        val gotResult = saveWorkoutHistoryEntryUseCase.run(
            SaveWorkoutDataRequest(
                entry = sessionDataPoint,
                isExercisesWriteAllowed = canWriteExercises
            )
        ) is Result.Success
        // Load is dispatched only after a successful save, so a failed save triggers no reload.
        // The analytics event below is sent either way.
        if (gotResult) {
            actionDispatcher.dispatch(HealthConnectAction.Load)
        }

        val workoutTitle = sessionDataPoint.title
        val duration = sessionDataPoint.duration
        // Only a CustomLocale setting overrides the format locale; every other LocaleSettingsState
        // falls back to the JVM default locale.
        val locale =
            if (deviceSettingsState is LocaleSettingsState.CustomLocale) deviceSettingsState.locale else Locale.getDefault()
        val formattedDuration =
            DurationFormatter.format(duration, DurationPattern.MinSecWords, locale)

        // This event is dispatched whatever the save returned, so a workout is tracked even when
        // storing it failed.
        actionDispatcher.dispatch(
            SendRecentIntercomEvent(
                AnalyticsEvent.TrackWorkout(
                    title = workoutTitle,
                    duration = formattedDuration
                )
            )
        )
    }

    override suspend fun syncHistory(
        entry: BurntCaloriesHistoryEntry,
        fitnessPermissionsState: FitnessPermissionsUiState,
        appState: LifecycleState
    ) {
        // Uses the same gate as syncSession but checks the burnt-calories write permission. The
        // use case's result is ignored here, and no action is dispatched on either outcome.
        val canWriteBurntCaloriesHistory =
            fitnessPermissionsState.let {
                it is Initialized && it.permissionsState.burntCaloriesDataType.isWriteAllowed
                        && appState is LifecycleState.AppVisible
            }
        saveBurntCaloriesHistoryEntryUseCase.run(
            SaveBurntCalorieDataRequest(
                entry = entry,
                canWriteBurntCalories = canWriteBurntCaloriesHistory
            )
        )
    }

    override suspend fun syncWithScreen(
        fitnessPermissionsState: FitnessPermissionsUiState,
        features: FeatureAccessState,
        deviceSettings: LocaleSettingsState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource
    ) {
        // Each nested check must pass before any sync runs: the feature flag, Initialized
        // permissions, non-null permissionsState and exercise read access. Failing any of them
        // skips straight to the Load dispatch at the end.
        if (features.isEnabled(Feature.HEALTH_CONNECT)) {
            (fitnessPermissionsState as? Initialized)?.let {
                it.permissionsState?.let {
                    if (it.exercisesDataType.isReadAllowed) {
                        val today = timeProvider.getLocalDate()

                        // The window starts 29 days before today and ends today, matching the
                        // range used by syncWithSource.
                        val result =
                            addUnsyncedWorkoutsToHealthConnectUseCase.run(
                                SyncDailyHealthDataRequest(
                                    startDate = today.minusDays(29),
                                    endDate = today,
                                )
                            )

                        if (result is Result.Success) {
                            with(result.value) {
                                val locale =
                                    if (deviceSettings is LocaleSettingsState.CustomLocale) deviceSettings.locale else Locale.getDefault()
                                // New entries are forwarded to Intercom before hadNewData is
                                // checked, so this step does not depend on that flag.
                                sendNewWorkoutsToIntercom(
                                    newWorkoutHistory = newlyAddedEntries,
                                    locale = locale
                                )
                                // SyncNewDataSuccess is only dispatched when the sync actually
                                // brought in data.
                                if (healthConnectSyncResult.hadNewData) {
                                    // Tags the success with WORKOUTS plus the screen and source
                                    // the caller passed in, so the action records where the sync
                                    // was started.
                                    actionDispatcher.dispatch(
                                        action = HealthConnectAction.SyncNewDataSuccess(
                                            screenName = syncScreen,
                                            syncSource = syncSource,
                                            dataType = HealthConnectSyncDataType.WORKOUTS,
                                            sourcePackageNames = healthConnectSyncResult.sourcePackageNames,
                                            sourceDeviceNames = healthConnectSyncResult.sourceDeviceNames,
                                            sourceDeviceTypes = healthConnectSyncResult.sourceDeviceTypes,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs on every call, including when the feature is off or permissions block the sync, so
        // the loaded state is always refreshed.
        actionDispatcher.dispatch(HealthConnectAction.Load)
    }

    override suspend fun syncWithSource(
        fitnessPermissionsState: FitnessPermissionsUiState,
        features: FeatureAccessState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource
    ) {
        // These guards match syncWithScreen's nesting. However, this method dispatches no Load
        // afterwards, so a blocked or empty calorie sync leaves state untouched.
        if (!features.isEnabled(Feature.HEALTH_CONNECT)) return
        val initialized = fitnessPermissionsState as? Initialized ?: return
        val permissionsState = initialized.permissionsState ?: return
        if (permissionsState.burntCaloriesDataType.isReadAllowed) {
            val today = timeProvider.getLocalDate()
            val success = addUnsyncedBurntCaloriesToHealthConnectUseCase.run(
                SyncDailyHealthDataRequest(
                    startDate = today.minusDays(29),
                    endDate = today,
                )
            )
            // A failed result and a successful result with no new data both end here without
            // dispatching anything.
            if (success is Result.Success && success.value.hadNewData) {
                actionDispatcher.dispatch(
                    action = HealthConnectAction.SyncNewDataSuccess(
                        screenName = syncScreen,
                        syncSource = syncSource,
                        dataType = HealthConnectSyncDataType.CALORIES,
                        sourcePackageNames = success.value.sourcePackageNames,
                        sourceDeviceNames = success.value.sourceDeviceNames,
                        sourceDeviceTypes = success.value.sourceDeviceTypes,
                    )
                )
            }
        }
    }


    override suspend fun requestSync() {
        val today = timeProvider.getLocalDate()
        // The history covers six days before today through today, a shorter range than the 30-day
        // sync windows above.
        val history = getWorkoutSessionHistoryUseCase.run(
            GetWorkoutSessionHistoryRequest(
                startDate = today.minusDays(6),
                endDate = today,
            )
        )

        // Loaded receives whatever run returned, success or not, so any failure handling is left
        // to the code that handles the action.
        actionDispatcher.dispatch(HealthConnectAction.Loaded(history))
    }

    /**
     * Only entries whose endTime falls on today's date produce a TrackWorkout event. Older entries
     * from the 30-day sync window are skipped silently.
     */
    suspend fun sendNewWorkoutsToIntercom(
        newWorkoutHistory: List<SessionDataPoint>,
        locale: Locale
    ) {
        newWorkoutHistory.forEach {
            val localDate = it.endTime.toLocalDate()
            // The current date is re-read on each pass. If the loop runs across midnight, later
            // entries are compared against the new day.
            val today = timeProvider.getLocalDate()
            if (localDate == today) {
                val event = AnalyticsEvent.TrackWorkout(
                    title = it.title,
                    duration = DurationFormatter
                        .format(it.duration, DurationPattern.MinSecWords, locale)
                )
                actionDispatcher.dispatch(SendRecentIntercomEvent(event))
            }
        }
    }
}
