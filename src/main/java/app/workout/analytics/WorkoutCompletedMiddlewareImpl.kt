/*
 * Turns workout-completion events into analytics calls and post-workout navigation. The three
 * feedback-dialog callbacks and onViewed each read the current trainings, program, challenge and
 * related state. Safe casts turn missing or unloaded pieces into nulls, and the result goes to
 * TrainingAnalytics; onViewed also dispatches a statistics action afterwards. onFinishClicked uses
 * preferences, notification permission and existing reminders to route the user to reminder setup,
 * home or the feedback screen, stopping distance tracking first when needed. No state is kept
 * between calls besides the injected collaborators.
 */
package app.workout.analytics

import app.collections.CollectionDetailsText
import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import app.collections.TrainingsState
import app.collections.WorkoutSource
import app.collections.toCollectionDetailsSource
import app.dagger.factories.WorkoutState
import app.dagger.factories.isAppLifecycleMismatch
import app.di.factory8.ClearAllDataUseCase
import app.factory7.WorkoutCompletedSideEffects
import app.middleware.workout.ReminderSettingsAction
import app.trainings.analytics.TrainingAnalytics
import app.home.middleware.HomeAction
import app.statistics.StatisticsCompletedAction
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import app.workout.state.PlaybackListener
import app.lifecycle3.LifecycleState
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import devicesettings.WorkoutLocaleState
import permissions.PermissionState
import permissions.isPostNotificationsGranted
import braratix.NorteTixState
import workout.reminders.WorkoutRemindersManager
import app.dalnolor.prefs.DalnoLorPrefs
import app.redux.ActionDispatcher
import app.sdk.SdkVersionProvider

/**
 * Every collaborator is constructor-injected and read-only; preferences is read to choose the
 * finish route and is also reset at the end of the feedback route.
 */
internal class WorkoutCompletedMiddlewareImpl(
    private val trainingsCoordinator: TrainingDeepLinkNavigator,
    private val preferences: DalnoLorPrefs,
    private val workoutAnalytics: TrainingAnalytics,
    private val serviceDispatcher: PlaybackListener,
    private val trainingSourceNameResolver: TrainingsSourceLabels,
    private val workoutRemindersManager: WorkoutRemindersManager,
    private val actionDispatcher: ActionDispatcher,
    private val sdkVersionProvider: SdkVersionProvider,
    private val trainingsSourceMapper: CollectionDetailsText,
    private val stopReceivingActivityMetricsUseCase: ClearAllDataUseCase,
) : WorkoutCompletedSideEffects {

    /**
     * Reports a skipped rating. Running inside with(source) is what lets programKey and
     * collectionId resolve from the current workout source; isLongWorkout is fixed to false here,
     * unlike onViewed.
     */
    override fun cancelFeedbackDialog(
        workoutEstimate: WorkoutEstimate,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        with(trainingsState.caltaTixState.source) {
            // A details source exists only when collections are Loaded and a collection is
            // Selected; otherwise the safe casts yield null and formatDescription receives null as
            // its first argument.
            val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
            val detailsState = collectionState?.detailsState as? CollectionSelectionState.Selected
            // Challenge name and id are sent as null unless a challenge is currently Selected.
            val challenge = challengesState.currentChallengeState as? CurrentChallengeState.Selected

            workoutAnalytics.trackRatingSkipped(
                workoutId = workoutEstimate.workout.id,
                workoutName = workoutEstimate.workout.name,
                programId = programKey,
                collectionId = collectionId,
                trainingName = trainingSourceNameResolver.getTrainingsSourceLabel(
                    trainingsState,
                    programContentState
                ),
                isLongWorkout = false,
                challengeName = challenge?.challengeName,
                challengeId = challenge?.challengeId,
                eventSource = trainingsSourceMapper.formatDescription(
                    detailsState?.source,
                    trainingsState.caltaTixState.source
                ),
                source = trainingsState.toCollectionDetailsSource()
            )
        }
    }

    override suspend fun onViewed(
        workoutEstimate: WorkoutEstimate,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        workoutState: WorkoutState,
        challengesState: ChallengesState,
        localeState: WorkoutLocaleState,
    ) {
        val previewSource = trainingsState.caltaTixState.source
        val programWithWorkouts = previewSource as? WorkoutSource.NorteTix
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val detailsState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val loadedProgram = programContentState as? NorteTixState.Loaded
        // The reported day is the position of the first program activity whose workout id, day id
        // and activity id all match. It stays null when the program is not Loaded, has no entry or
        // first activities, or nothing matches.
        val activity = loadedProgram?.let {
            val workout = loadedProgram.programEntry?.firstActivities?.find {
                it.id == workoutEstimate.workout.id &&
                    it.dayId == programWithWorkouts?.programDayId &&
                    it.activityId == programWithWorkouts?.programActivityId
            }
            workout?.position
        }
        val challenge = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val progress = workoutState as? WorkoutState.Progress
        // Elapsed seconds fall back to 0 when the state is not Progress or any link in the
        // progress chain is null.
        val workoutTimeElapsed =
            progress?.lastProgress?.lastProgress?.workoutTimeElapsed?.seconds?.toInt() ?: 0
        val expectedDuration = workoutEstimate.workout.duration.seconds
        // This is the percentage of the planned duration actually played. For example, 90 s
        // elapsed of 120 s gives 75.0, reported as "75"; toInt truncates, so 119 of 120 gives 99.
        // A zero planned duration makes this infinity, or NaN if elapsed is also 0, which toInt
        // turns into Int.MAX_VALUE or 0.
        val timeRatio = workoutTimeElapsed.toFloat() / expectedDuration * 100

        with(workoutEstimate.workout) {
            // isLongWorkout is true only for the LongVideoProgress subtype, and isScreenMirroring
            // only when the locale state is Active with isActive true; durations are sent as
            // strings.
            workoutAnalytics.trackWorkoutFinished(
                workoutId = id,
                workoutName = name,
                workoutType = type.name,
                trainingName = trainingSourceNameResolver.getTrainingsSourceLabel(
                    trainingsState,
                    programContentState
                ),
                isLongWorkout = workoutState is WorkoutState.Progress.LongVideoProgress,
                day = activity,
                source = detailsState?.source,
                workoutSource = trainingsState.caltaTixState.source,
                challengeName = challenge?.challengeName,
                challengeId = challenge?.challengeId,
                challengeDay = challenge?.challengeDay,
                workoutDuration = expectedDuration.toString(),
                resultDuration = workoutTimeElapsed.toString(),
                resultDurationPct = timeRatio.toInt().toString(),
                isScreenMirroring = (localeState as? WorkoutLocaleState.Active)?.isActive == true
            )
        }
        // Dispatched after tracking on every call, whether or not any state piece was null.
        actionDispatcher.dispatch(StatisticsCompletedAction)
    }

    /**
     * Uses the same inputs and field mapping as cancelFeedbackDialog, but reports that the
     * feedback dialog was shown.
     */
    override fun onFeedbackDialogViewed(
        caltaTix: WorkoutEstimate,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState
    ) {
        with(trainingsState.caltaTixState.source) {
            val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
            val detailsState = collectionState?.detailsState as? CollectionSelectionState.Selected
            val challenge = challengesState.currentChallengeState as? CurrentChallengeState.Selected

            workoutAnalytics.trackWorkoutFeedback(
                workoutId = caltaTix.workout.id,
                workoutName = caltaTix.workout.name,
                programId = programKey,
                collectionId = collectionId,
                trainingName = trainingSourceNameResolver.getTrainingsSourceLabel(
                    trainingsState,
                    programContentState
                ),
                isLongWorkout = false,
                challengeName = challenge?.challengeName,
                challengeId = challenge?.challengeId,
                eventSource = trainingsSourceMapper.formatDescription(
                    detailsState?.source,
                    trainingsState.caltaTixState.source
                ),
                source = trainingsState.toCollectionDetailsSource()
            )
        }
    }

    /**
     * isLike is true only for WorkoutFeedback.Positive; every other feedback value is sent with
     * isLike false.
     */
    override fun onFeedbackGiven(
        feedback: WorkoutFeedback,
        workoutEstimate: WorkoutEstimate,
        trainingsState: TrainingsState,
        programContentState: NorteTixState,
        challengesState: ChallengesState
    ) {
        with(trainingsState.caltaTixState.source) {
            val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
            val detailsState = collectionState?.detailsState as? CollectionSelectionState.Selected
            val challenge = challengesState.currentChallengeState as? CurrentChallengeState.Selected

            workoutAnalytics.trackWorkoutRating(
                isLike = feedback == WorkoutFeedback.Positive,
                workoutId = workoutEstimate.workout.id,
                workoutName = workoutEstimate.workout.name,
                programId = programKey,
                collectionId = collectionId,
                trainingName = trainingSourceNameResolver.getTrainingsSourceLabel(
                    trainingsState,
                    programContentState
                ),
                isLongWorkout = false,
                challengeName = challenge?.challengeName,
                challengeId = challenge?.challengeId,
                eventSource = trainingsSourceMapper.formatDescription(
                    detailsState?.source,
                    trainingsState.caltaTixState.source
                ),
                source = trainingsState.toCollectionDetailsSource()
            )
        }
    }

    /**
     * The order matters. Distance tracking is stopped first, then exactly one route is taken:
     * reminders, or trainings followed by either home or the feedback screen.
     */
    override suspend fun onFinishClicked(
        lifecycleState: LifecycleState,
        progress: WorkoutState.Progress,
        permissionState: PermissionState,
    ) {
        val isPermissionGranted = permissionState.isPostNotificationsGranted
        // On Android 13+ the notification permission counts as denied once it was requested at least twice
        val isPermanentlyDenied = sdkVersionProvider.isAtLeastAndroid13() &&
            preferences.indexOfKey("android.permission.POST_NOTIFICATIONS") >= 2

        // The last clause reduces to "not granted and permanently denied". For example, with
        // reminders off, no timer, a skip count of 2, and permission denied but requested only
        // once on Android 13, every clause is false, so reminders may still be offered.
        val isSkipReminders = preferences.isRemindersOn ||
            preferences.isTimerRunning ||
            preferences.workoutRemindersSkipCount >= 3 ||
            (
                !isPermissionGranted &&
                    !(isPermissionGranted || !isPermanentlyDenied)
                )

        // Because of short-circuiting, the reminders use case is queried only when nothing above
        // already ruled reminders out; any existing reminder also suppresses the prompt.
        val shouldOpenReminders =
            isSkipReminders.not() && workoutRemindersManager.getRemindersUseCase().isEmpty()

        // Distance workouts stop the playback listener and activity metrics before any navigation,
        // so this happens on every route out of this method.
        if (progress.lastProgress is WorkoutState.Ongoing.DistanceOngoing) {
            serviceDispatcher.onStop()
            stopReceivingActivityMetricsUseCase.invoke()
        }
        // The reminder branch loads DEFAULT reminder settings through the dispatcher, then
        // navigates. Its early return skips the trainings, home and feedback steps.
        if (shouldOpenReminders) {
            actionDispatcher.dispatch(ReminderSettingsAction.GetReminders(WorkoutRemindersSettingsType.DEFAULT))
            trainingsCoordinator.continueToReminders()
            return
        }
        // isAfterAppClosing comes from comparing the progress with the lifecycle state via
        // isAppLifecycleMismatch.
        trainingsCoordinator.continueToTrainings(
            isAfterAppClosing = progress.isAppLifecycleMismatch(lifecycleState)
        )
        // When sound is muted or the survey is already completed, the user goes home on the
        // training tab and preferences are left untouched.
        if (preferences.isMuted || preferences.hasCompletedSurvey) {
            actionDispatcher.dispatch(HomeAction.OpenHomeFlow(BottomTabItem.TRAINING))
            return
        }
        // Only this path opens the feedback screen, and it calls resetPreferences after that
        // navigation.
        trainingsCoordinator.openFeedbackScreen("TRAININGS")
        preferences.resetPreferences()
    }
}
