/*
 * Handles the reminder-settings actions for workout reminders. It records analytics, drives
 * navigation through the coordinator, reads and writes preferences, and calls the reminders
 * manager. Many methods end by dispatching a further action, so the flows chain together:
 * loadReminders dispatches GetReminders, getReminders dispatches Loaded, and saveReminders
 * dispatches Saved. The two permission checks pass callbacks; on grant, one dispatches Enable with
 * default reminders and the other runs updateReminders, which saves, tracks and navigates.
 * Persistent state lives in preferences and the reminders manager, not in this class.
 */
package app.reminders.middleware

import analytics.events.ExactAlarmPermissionCloseTapEvent
import app.analytics.profile.NotificationsDaysTapEvent
import app.analytics.profile.WorkoutsRemindersSaveTapEvent
import app.analytics.profile.WorkoutsRemindersScreenViewEvent
import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import app.collections.CollectionDetailsText as TrainingsSourceMapper
import app.collections.TrainingsState
import app.collections.WorkoutSource
import app.collections.toCollectionDetailsSource
import app.dagger.factories.WorkoutState
import app.dagger.factories.isAppLifecycleMismatch
import app.domain.model.TimeProvider
import app.lifecycle3.LifecycleState
import app.middleware.workout.ReminderActionHandler
import app.middleware.workout.ReminderSettingsAction
import app.middleware.workout.ReminderState
import app.dalnolor.prefs.DalnoLorPrefs
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.workoutme.R
import drabeto.DayOfWeekToShortName
import drabeto.ReminderScheduleAnalytics
import drabeto.RemindersAnalyticsTracker
import app.redux.ActionDispatcher
import kotlinx.coroutines.delay
import permissions.PermissionAction
import reminders.navigation.ReminderNavigationActions
import workout.reminders.WorkoutRemindersManager
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Every collaborator comes in through the constructor, and the class holds no mutable fields of
 * its own, so each call works only from its arguments and the injected objects.
 */
internal class WorkoutRemindersMiddlewareImpl(
    internal val coordinator: ReminderNavigationActions,
    private val analytics: RemindersAnalyticsTracker,
    internal val setupWorkoutsReminderAnalytics: ReminderScheduleAnalytics,
    private val workoutRemindersManager: WorkoutRemindersManager,
    private val preferences: DalnoLorPrefs,
    internal val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val trainingsSourceMapper: TrainingsSourceMapper,
) : ReminderActionHandler {

    /**
     * Leaves without saving anything. The showAdvanced flag comes from
     * workoutState.isAppLifecycleMismatch(lifecycle), the same value saveAndExit and
     * updateReminders pass.
     */
    override suspend fun exit(workoutState: WorkoutState, lifecycle: LifecycleState) {

        coordinator.toggleAdvancedSettings(
            showAdvanced = workoutState.isAppLifecycleMismatch(
                lifecycle
            )
        )
    }

    override suspend fun saveAndExit(
        lifecycle: LifecycleState,
        workoutState: WorkoutState,
        workoutSource: WorkoutSource,
        state: TrainingsState,
    ) {
        // True when the source has no collection; it is tracked together with whether the mapped
        // collection source is editable.
        val withoutUpdate = workoutSource.collectionId == null
        val source = state.toCollectionDetailsSource()
        val active = trainingsSourceMapper.isEditable(source)

        setupWorkoutsReminderAnalytics.trackCycleInsightsToggle(
            withoutUpdate,
            active
        )
        coordinator.toggleAdvancedSettings(
            showAdvanced = workoutState.isAppLifecycleMismatch(
                lifecycle
            )
        )
        // Writes one more than workoutRemindersSkipCount through setStepGoal; with a stored count
        // of 2 the value passed is 3.
        preferences.setStepGoal(preferences.workoutRemindersSkipCount + 1)
        // Dispatched after navigation, so the flow is marked finished only once the settings
        // screen has been told how to close.
        actionDispatcher.dispatch(ReminderSettingsAction.WorkoutFlowFinished)
    }

    override suspend fun checkPermissions() {
        // Recorded as on but not yet successful before the permission check starts;
        // enableReminders records the successful case.
        analytics.trackReminderSetupResult(
            isOn = true,
            isSuccess = false
        )
        // linkedSetOf keeps insertion order, so notifications come before exact alarms in the set
        // handed to the check.
        actionDispatcher.dispatch(
            PermissionAction.Check(
                permissions = linkedSetOf(Permission.POST_NOTIFICATIONS, Permission.EXACT_ALARMS),
                reason = PermissionReason.WORKOUT_REMINDERS,
                onViewed = { permission ->
                    analytics.sendRationaleViewed(permission)
                },
                onRequested = { permission ->
                    analytics.sendRequestPermissionTap(permission)
                },
                onCancelled = { permission ->
                    analytics.sendCancelPermissionTap(permission)
                },
                onClosed = { permission ->
                    if (permission == Permission.EXACT_ALARMS) {
                        // Only a close on EXACT_ALARMS is tracked here, and it is tracked with the
                        // fixed source "reminders". createReminders instead reports a close on
                        // every permission.
                        analytics.analytics.track(
                            ExactAlarmPermissionCloseTapEvent(
                                eventSource = "reminders",
                            )
                        )
                    }
                },
                onSnackbarViewed = { permission ->
                    analytics.sendSnackbarViewed(permission)
                },
                onGranted = {
                    val text = ReminderState.defaultReminders()
                    actionDispatcher.dispatch(action = ReminderSettingsAction.Enable(text))
                },
            ),
        )
    }

    /**
     * Preferences are flushed before the manager resets its reminders.
     */
    override suspend fun resetReminders() {
        preferences.flush()
        workoutRemindersManager.resetReminders()
    }

    override suspend fun showAdvancedSettings(
        workoutSource: WorkoutSource,
        source: RemindersNavigationSource,
        state: TrainingsState,
    ) {
        // Only the analytics differ per source; both branches fall through to the same navigation
        // call below.
        when (source) {
            RemindersNavigationSource.WORKOUTS -> {
                val noCollection = workoutSource.collectionId == null
                // This local shadows the source parameter only inside this branch; the navigation
                // call below still receives the parameter.
                val source = state.toCollectionDetailsSource()
                val secondary = trainingsSourceMapper.isEditable(source)
                setupWorkoutsReminderAnalytics.trackCycleRemindersOn(
                    noCollection,
                    secondary
                )
            }
            RemindersNavigationSource.MORE_TAB -> analytics.analytics.track(
                event = NotificationsDaysTapEvent(),
            )
        }

        coordinator.openAdvancedSettings(source = source)
    }

    /**
     * Stores the reminders first, then dispatches Saved stamped with the current time in
     * milliseconds from timeProvider.
     */
    override suspend fun saveReminders(reminders: Map<DayOfWeek, LocalTime>) {
        workoutRemindersManager.createReminders(reminders = reminders)
        actionDispatcher.dispatch(
            action = ReminderSettingsAction.Saved(timestamp = timeProvider.getCurrentTimeMillis()),
        )
    }

    override suspend fun trackViewed(
        workoutSource: WorkoutSource,
        state: TrainingsState,
        challengesState: ChallengesState,
    ) {
        // Passed to formatDescription together with the selected collection source to build the
        // event source text.
        val previewWorkoutSource = state.caltaTixState.source
        // Non-null only when collections are Loaded and their details are Selected; otherwise null
        // is passed to isEditable and formatDescription.
        val currentState = (state.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected
        // Shadows the state parameter; from here on, state means the selected challenge, or null
        // when no challenge is selected.
        val state = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        // True only with no collection id and a null or empty challengeId. With collectionId null
        // and challengeId "" it is true; with any non-empty challengeId it is false.
        val isCustom = workoutSource.collectionId == null && state?.challengeId.isNullOrEmpty()
        val isWorkout = currentState?.source
        val isChallesEditable = trainingsSourceMapper.isEditable(source = isWorkout)
        val challesId = state?.challengeId
        val currentSource = state?.challengeName
        val analyticsSource = trainingsSourceMapper.formatDescription(source = isWorkout, workoutSource = previewWorkoutSource)
        setupWorkoutsReminderAnalytics.trackCustomReminder(
            challengeId = challesId,
            challengeName = currentSource,
            eventSource = analyticsSource,
            isDefault = isCustom,
            isSkipped = isChallesEditable
        )
        // The load request is dispatched only after the view has been tracked.
        actionDispatcher.dispatch(PermissionAction.Load)
    }

    override suspend fun createReminders(
        lifecycle: LifecycleState,
        workoutState: WorkoutState,
        workoutSource: WorkoutSource,
        reminderState: ReminderState,
        trainingsState: TrainingsState,
        challengesState: ChallengesState,
    ) {
        // Any state other than LoadedState ends the call silently, with no analytics and no
        // permission check.
        val state = (reminderState as? ReminderState.LoadedState) ?: return
        val remindersList = state.workoutReminders
        // Only the first time in the map's iteration order is tracked as selectedTime; an empty
        // map returns here before anything is tracked or requested.
        val reminders = remindersList.values.firstOrNull() ?: return
        val previewWorkoutSource = trainingsState.caltaTixState.source
        val currentState = (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected
        val dizzyState = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        // Every selected day is tracked, even though only one time is.
        val selectedDaysOfWeek = remindersList.keys
        val isCustom = workoutSource.collectionId == null && dizzyState?.challengeId.isNullOrEmpty()
        val isWorkout = currentState?.source
        val source = trainingsSourceMapper.isEditable(source = isWorkout)
        val challengeId = dizzyState?.challengeId
        val challengeName = dizzyState?.challengeName
        val rawWorkoutSource = trainingsSourceMapper.formatDescription(source = isWorkout, workoutSource = previewWorkoutSource)
        setupWorkoutsReminderAnalytics.trackReminderScheduled(
            isDefault = isCustom,
            isSkipped = source,
            selectedTime = reminders,
            selectedDays = selectedDaysOfWeek,
            challengeId = challengeId,
            challengeName = challengeName,
            eventSource = rawWorkoutSource
        )
        // Unlike checkPermissions, this check passes no snackbar callback, and its grant saves the
        // user's chosen map rather than defaults.
        actionDispatcher.dispatch(
            action = PermissionAction.Check(
                permissions = linkedSetOf(Permission.POST_NOTIFICATIONS, Permission.EXACT_ALARMS),
                reason = PermissionReason.WORKOUT_REMINDERS_SETUP,
                onViewed = { permission ->
                    analytics.sendRationaleViewed(permission)
                },
                onRequested = { permission ->
                    analytics.sendRequestPermissionTap(permission)
                },
                onCancelled = { permission ->
                    analytics.sendCancelPermissionTap(permission)
                },
                onClosed = { permission ->
                    analytics.sendClosePermissionTap(permission)
                },
                onGranted = {
                    updateReminders(
                        lifecycle = lifecycle,
                        workoutState = workoutState,
                        reminders = remindersList,
                        source = RemindersNavigationSource.WORKOUTS,
                    )
                },
            ),
        )
    }

    override suspend fun loadReminders(
        lifecycle: LifecycleState,
        workoutState: WorkoutState,
    ) {
        // When neither muted nor survey completed, this opens the feedback deep link in place of
        // loading reminders; otherwise reminders are requested with the DEFAULT settings type.
        if (!preferences.isMuted && !preferences.hasCompletedSurvey) {
            // Waits 500 ms before navigating only when the lifecycle mismatch check is true.
            if (workoutState.isAppLifecycleMismatch(lifecycle)) {
                delay(500L)
            }

            coordinator.navigator.apply {
                navController.openUri(resources.getString(R.string.deep_link_feedback, "TRAININGS"), null)
            }
            // Runs after the deep link is opened, so the preferences read in the condition above
            // are reset only once navigation has been requested.
            preferences.resetPreferences()
        } else {
            actionDispatcher.dispatch(action = ReminderSettingsAction.GetReminders(WorkoutRemindersSettingsType.DEFAULT))
        }
    }

    override suspend fun getReminders(settingsType: WorkoutRemindersSettingsType) {
        val remindersMap = workoutRemindersManager.getRemindersUseCase.execute()
        // Falls back to defaults only for an empty result with the DEFAULT type; an empty result
        // for any other type is dispatched as an empty map.
        val reminders = if (remindersMap.isEmpty() && settingsType == WorkoutRemindersSettingsType.DEFAULT) {
            ReminderState.defaultReminders()
        } else {
            remindersMap
        }
        actionDispatcher.dispatch(action = ReminderSettingsAction.Loaded(reminders = reminders))
    }

    override suspend fun updateReminders(
        lifecycle: LifecycleState,
        workoutState: WorkoutState,
        reminders: Map<DayOfWeek, LocalTime>,
        source: RemindersNavigationSource,
    ) {
        // Runs first, so the Saved action is dispatched before the save tap is tracked.
        saveReminders(reminders)
        // Joined with the default ", " separator in the map's key order; each day goes through
        // DayOfWeekToShortName.
        val selectedDays = reminders.keys.joinToString(transform = DayOfWeekToShortName())
        // LocalTime.toString gives text such as "08:00" or "18:30:15", so two reminders would
        // produce "08:00, 18:30:15".
        val selectedTimes = reminders.values.joinToString(transform = { time -> time.toString() })
        analytics.analytics.track(
            WorkoutsRemindersSaveTapEvent(
                daysOfWeek = selectedDays,
                timeOfDay = selectedTimes,
            ),
        )
        coordinator.toggleAdvancedSettings(showAdvanced = workoutState.isAppLifecycleMismatch(lifecycle))
        // Only the WORKOUTS source finishes the workout flow; MORE_TAB and other sources stop
        // after navigation.
        if (source != RemindersNavigationSource.WORKOUTS) {
            return
        }
        actionDispatcher.dispatch(action = ReminderSettingsAction.WorkoutFlowFinished)
    }

    /**
     * Records a successful turn-on, opens advanced settings as if from the more tab, and clears
     * isTimerRunning.
     */
    override suspend fun enableReminders() {
        analytics.trackReminderSetupResult(
            isOn = true,
            isSuccess = true
        )
        coordinator.openAdvancedSettings(source = RemindersNavigationSource.MORE_TAB)
        preferences.isTimerRunning = false
    }

    /**
     * The turn-off is tracked only when trackTap is true, but isTimerRunning is always set and the
     * reminders are always reset, whatever the flag is.
     */
    override suspend fun disableReminders(trackTap: Boolean) {
        if (trackTap) {
            analytics.trackReminderSetupResult(
                isOn = false,
                isSuccess = true
            )
        }
        preferences.isTimerRunning = true
        workoutRemindersManager.resetReminders()
    }

    override suspend fun finishWorkoutFlow() {
        // Only tracks the screen view and dispatches nothing further.
        analytics.analytics.track(event = WorkoutsRemindersScreenViewEvent.screenView)
    }
}
