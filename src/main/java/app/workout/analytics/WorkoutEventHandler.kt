/*
 * Handles workout events for distance workouts by reading the state slices passed in, narrowing
 * them to the loaded distance-workout variants, and then producing side effects: voiceover
 * announcements, analytics events, actions on the ActionDispatcher, UI effects and navigation
 * home. Most handlers follow the same path. They cast the workout state to an ongoing or progress
 * variant, cast its step to StepState.Exercise, cast the current workout to a loaded
 * DistanceEstimate, and then look up the current exercise by stepIndex. goToInterval chooses
 * between moving to the next exercise and dispatching Finish. The two handlers that end a session
 * both call finishWorkout, which reads voiceover telemetry before resetting the coach state. The
 * class holds no mutable state, so every call depends only on its arguments and on the injected
 * collaborators.
 */
package app.workout.analytics

import app.di.factory8.ClearAllDataUseCase
import app.analytics.payload.WorkoutModeResolver
import app.collections.CollectionSelectionState
import app.collections.CollectionDetailsText
import app.collections.CollectionsState
import app.collections.WorkoutSelectionState2
import app.collections.SendFinished
import app.collections.TrainingsState
import app.collections.CaltaTixEvent
import app.collections.WorkoutSource
import app.collections.WorkoutsEvent
import app.collections.toCollectionDetailsSource
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.lifecycle3.LifecycleState
import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.program.model.VelreRixEntry as ProgramEntry
import app.trainings.analytics.TrainingAnalytics
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import app.workout.preview.TreadmillDistanceChecks
import app.workout.state.PlaybackListener
import app.workout.state.WorkoutAction
import app.workout.state.WorkoutEffectHandler
import challenges.ChallengesState
import challenges.CurrentChallengeState
import collection.reducer.CollectionPayload
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import com.jalvivo.obvibex.reduxcore.workout.distance.TreadmillSettingsArea
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.VoiceoverType
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.WorkoutExitType
import com.jalvivo.workoutme.R
import app.effects.TelneToAction
import devicesettings.LocaleSettingsState
import healthmetrics.HealthMetricsActionCreators
import java.time.Duration
import logging.Logger
import app.network.NetworkStatusProvider
import braratix.NorteTixState
import braratix.ProgramProgressState
import quavivo.NorteTixAction as ProgramScreenAction
import braratix.SessionState2 as SessionState
import profilesync.LoadState
import app.redux.ActionDispatcher
import stepTracker.availability.AvailabilityState
import voiceover.VoiceoverPresenter
import effects.WorkoutUiEffect
import workoutstatistics.StatisticsUpdateCalculator

/**
 * Implements WorkoutEffectHandler for distance workouts. serviceDispatcher is started in
 * handleCleanup and stopped in handleStart, and stopReceivingActivityMetricsUseCase is only
 * stopped, in handleStart. treadmillModeResolver decides treadmill mode for both the settings
 * event and the displayed event. workoutSourceNameResolver and trainingsSourceMapper supply the
 * training label and event-source text that nearly every analytics call repeats.
 */
internal class WorkoutEventHandler(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val serviceDispatcher: PlaybackListener,
    private val timeProvider: TimeProvider,
    private val workoutSourceNameResolver: TrainingsSourceLabels,
    private val treadmillModeResolver: TreadmillDistanceChecks,
    private val trainingsSourceMapper: CollectionDetailsText,
    private val workoutPlaceAnalyticsMapper: WorkoutModeResolver,
    private val trainingsCoordinator: TrainingDeepLinkNavigator,
    private val voiceover: VoiceoverPresenter,
    private val analytics: TrainingAnalytics,
    private val statisticsUpdateCalculator: StatisticsUpdateCalculator,
    private val stopReceivingActivityMetricsUseCase: ClearAllDataUseCase,
    private val networkStatusProvider: NetworkStatusProvider,
) : WorkoutEffectHandler {

    /**
     * Announces a pause for any non-automation source, but sends the pause analytics event only
     * when the in-app button caused it. Each missing precondition is logged and stops the handler
     * before anything is voiced.
     */
    override fun handlePause(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        source: WorkoutPauseSource,
        challengesState: ChallengesState,
    ) {
        // Automation-driven pauses produce neither an announcement nor an event, and the handler
        // returns before any state is read.
        if (source == WorkoutPauseSource.Automation) {
            return
        }

        // Only an ongoing distance workout carries the playback state, statistics and step
        // progress used below; any other variant is logged and ignored.
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: run {
            Logger.error("Invalid workout state: $workoutState")
            return
        }

        // Only an exercise step has the stepIndex that is used to pick the current exercise.
        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }

        val caltaTix = trainingsState.caltaTixState
        // The workout definition comes from the selection slice, not from the workout state, so
        // both slices must be loaded at the same time.
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }

        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }

        val welneNix = distancePreview.workout
        val distanceStatistics = distanceOngoing.workoutStatistics
        val workoutSource = caltaTix.source
        // This assumes stepIndex lies within the exercise list; an index outside it would throw
        // IndexOutOfBoundsException here before anything is announced.
        val distanceExercise = welneNix.exercises[distanceProgress.stepIndex]

        // The announcement runs before the source check, so a SystemButton pause is voiced but,
        // because of the check below, not tracked.
        voiceover.announcePause(distanceExercise)
        // Only AppButton pauses are reported, with the elapsed time and the exercise at the moment
        // of pausing.
        if (source == WorkoutPauseSource.AppButton) {
            // Collection and challenge context are optional. If collections are not loaded or no
            // detail is selected, the event source is formatted from workoutSource alone, and the
            // challenge fields are null when no challenge is selected.
            val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
            val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
            val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

            // isLongWorkout and isLandscape are fixed to false for every distance-workout event
            // sent from this class.
            analytics.trackPause(
                workoutId = welneNix.id,
                workoutName = welneNix.name,
                workoutType = welneNix.distanceType.name,
                programId = workoutSource.programKey,
                collectionId = workoutSource.collectionId,
                trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
                timeFromStart = distanceStatistics.workoutTimeElapsed,
                exercise = distanceExercise.name,
                isBackground = lifecycleState is LifecycleState.AppInBackground,
                isLongWorkout = false,
                isLandscape = false,
                challengeId = currentChallengeState?.challengeId,
                challengeName = currentChallengeState?.challengeName,
                eventSource = trainingsSourceMapper.formatDescription(
                    source = selectedState?.source,
                    workoutSource = workoutSource
                ),
                source = trainingsState.toCollectionDetailsSource(),
            )
        }
    }

    /**
     * Reports which treadmill setting was tapped. It returns without logging when no distance
     * workout is loaded or when treadmill distance mode is off for this workout, place and feature
     * access.
     */
    override fun handleTreadmillSettingsClicked(
        trainingsState: TrainingsState,
        featureAccessState: FeatureAccessState,
        area: TreadmillSettingsArea,
    ) {
        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: return
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: return
        val welneNix = distancePreview.workout

        // The same check that handleSetup uses to choose the speed_incline display mode, so the
        // settings event is only sent for workouts that show those settings.
        if (!treadmillModeResolver.isTreadmillDistanceEnabled(welneNix, loadState.place, featureAccessState)) return

        // Speed maps to "speed" and Incline maps to "incline". The when is exhaustive, so a new
        // TreadmillSettingsArea value fails to compile until it is given a string.
        analytics.trackWorkoutTypeSelected(
            area = when (area) {
                TreadmillSettingsArea.Speed -> "speed"
                TreadmillSettingsArea.Incline -> "incline"
            },
            workoutType = welneNix.distanceType,
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Voices a resume unless playback is currently paused, and then sends the continue event in
     * both cases. Preconditions are checked in the same order as in handlePause, and each failure
     * is logged and ends the call.
     */
    override suspend fun handleFinish(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: run {
            Logger.error("Invalid workout state: $workoutState")
            return
        }

        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }

        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }

        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }

        val welneNix = distancePreview.workout
        val distanceStatistics = distanceOngoing.workoutStatistics
        val distanceExercise = welneNix.exercises[distanceProgress.stepIndex]

        // Any status other than Paused gets the resume announcement. For example, a Playing status
        // is voiced and a Paused status is only tracked.
        if (distanceOngoing.workoutPlaybackState.playbackStatus != PlaybackStatus.Paused) {
            voiceover.announceResume(distanceExercise)
        }

        val workoutSource = caltaTix.source
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        // The challenge fields of the event are null unless a challenge is currently selected.
        val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

        analytics.trackWorkoutContinue(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            workoutType = welneNix.distanceType.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            timeFromStart = distanceStatistics.workoutTimeElapsed,
            exercise = distanceExercise.name,
            isLongWorkout = false,
            challengeId = currentChallengeState?.challengeId,
            challengeName = currentChallengeState?.challengeName,
            eventSource = trainingsSourceMapper.formatDescription(
                source = selectedState?.source,
                workoutSource = workoutSource
            ),
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Ends the workout as aborted. It sends the quit event, stops speech, the playback listener
     * and activity-metrics collection, opens home, and then reports results with
     * WorkoutExitType.Aborted. Every precondition failure returns silently, with no logging.
     */
    override suspend fun handleStart(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState,
        lifecycleState: LifecycleState,
        fendaDex: FocusLoadState,
    ) {
        // A loaded focus state is required because finishWorkout derives its offline flag from the
        // focus mode.
        val loadedFocus = fendaDex as? FocusLoadState.LoadedFocusState ?: return
        // Unlike the pause and resume handlers, this handler expects the Progress variant and
        // reads its lastProgress snapshot for the step and statistics.
        val workoutProgress = workoutState as? WorkoutState.Progress.DistanceProgress ?: return
        val distanceOngoing = workoutProgress.lastProgress
        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: return
        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: return
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: return
        val welneNix = distancePreview.workout
        val workoutSource = caltaTix.source

        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

        // This exercise is the one active at the moment of quitting and is reported by name in the
        // quit event.
        val ex = welneNix.exercises[distanceProgress.stepIndex]
        // The quit event is recorded before any teardown, using the elapsed time from the
        // snapshot.
        analytics.trackWorkoutQuit(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            workoutType = welneNix.distanceType.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            timeFromStart = distanceOngoing.workoutStatistics.workoutTimeElapsed,
            exercise = ex.name,
            isLongWorkout = false,
            challengeId = currentChallengeState?.challengeId,
            challengeName = currentChallengeState?.challengeName,
            eventSource = trainingsSourceMapper.formatDescription(
                source = selectedState?.source,
                workoutSource = workoutSource
            ),
            source = trainingsState.toCollectionDetailsSource(),
        )

        // Teardown order is speech first, then the playback listener, then activity-metrics
        // collection.
        voiceover.stopSpeaking()
        serviceDispatcher.onStop()
        stopReceivingActivityMetricsUseCase.stop()

        // Navigation happens before the results event. The results event does not depend on the
        // navigation, because all of its inputs come from the arguments and the voiceover.
        trainingsCoordinator.openHome()
        finishWorkout(
            trainingsState = trainingsState,
            welneNix = welneNix,
            workoutSource = workoutSource,
            lifecycleState = lifecycleState,
            fendaDex = loadedFocus,
            exitType = WorkoutExitType.Aborted,
            norteTixState = norteTixState,
            distanceStatistics = distanceOngoing.workoutStatistics
        )
    }

    /**
     * Pauses playback if it is not already paused, then reports the current exercise as completed.
     * A non-distance workout state returns without logging, while the later preconditions are
     * logged.
     */
    override fun handleNextExercise(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState,
    ) {
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: return
        // The playback status is captured before the other casts and decides below whether a pause
        // must be dispatched.
        val playbackState = distanceOngoing.workoutPlaybackState.playbackStatus

        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }

        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }
        val welneNix = distancePreview.workout
        val distanceStatistics = distanceOngoing.workoutStatistics

        // The pause is dispatched with the SystemButton source. If it reaches handlePause, it gets
        // the voice announcement but no trackPause event.
        if (playbackState != PlaybackStatus.Paused) {
            actionDispatcher.dispatch(WorkoutAction.Pause(WorkoutPauseSource.SystemButton))
        }

        val workoutSource = caltaTix.source
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

        // The exercise reported is the one at the current stepIndex, the step being marked
        // completed.
        analytics.trackExerciseCompleted(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            workoutType = welneNix.distanceType.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            timeFromStart = distanceStatistics.workoutTimeElapsed,
            exercise = welneNix.exercises[distanceProgress.stepIndex].name,
            isLongWorkout = false,
            isLandscape = false,
            challengeId = currentChallengeState?.challengeId,
            challengeName = currentChallengeState?.challengeName,
            eventSource = trainingsSourceMapper.formatDescription(
                source = selectedState?.source,
                workoutSource = workoutSource
            ),
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Sends the workout-displayed event once a distance workout is loaded, and returns silently
     * otherwise.
     */
    override fun handleSetup(
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        featureAccessState: FeatureAccessState,
    ) {

        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: return
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: return
        val welneNix = distancePreview.workout
        val workoutSource = caltaTix.source
        // For example, a workout for which the resolver returns true is reported with displayMode
        // "speed_incline", and any other workout with "distance_calories".
        val isTreadmillMode = treadmillModeResolver.isTreadmillDistanceEnabled(welneNix, loadState.place, featureAccessState)

        analytics.trackWorkoutDisplayed(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            trainingType = welneNix.distanceType,
            isLongWorkout = false,
            displayMode = if (isTreadmillMode) "speed_incline" else "distance_calories",
            environment = workoutPlaceAnalyticsMapper.resolveTreadmillMode(loadState, featureAccessState),
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Completes a workout. It announces the end, opens home, sends the health-metrics window and
     * calories, logs the workout, runs source-specific follow-ups, saves today as a
     * completed-workout date, and reports results with WorkoutExitType.Completed. It reads the
     * workout as Training.DistanceTraining straight from the loaded entry, not through
     * DistanceEstimate.
     */
    override suspend fun handleExerciseStep(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        programProgressState: ProgramProgressState,
        lifecycleState: LifecycleState,
        fendaDex: FocusLoadState,
        norteTixState: NorteTixState,
    ) {
        val loadedFocus = fendaDex as? FocusLoadState.LoadedFocusState ?: return
        val workoutProgress = workoutState as? WorkoutState.Progress.DistanceProgress ?: return
        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: return
        // Any other training type ends the handler silently, before anything is voiced or
        // dispatched.
        val welneNix = loadState.caltaTix.workout as? Training.DistanceTraining ?: return

        val workoutSource = caltaTix.source
        val distanceStatistics = workoutProgress.lastProgress.workoutStatistics
        // The workout window is rebuilt backwards from now. For example, a current time of
        // 1,000,000 ms and an elapsed time of 5 minutes (300,000 ms) give a start time of 700,000
        // ms.
        val finishWorkoutTime = timeProvider.getCurrentTimeMillis()
        val startWorkoutTime = finishWorkoutTime - distanceStatistics.workoutTimeElapsed.toMillis()
        // This value is never read in the method; SaveProgress computes its own seconds below.
        val workoutDurationSeconds = distanceStatistics.workoutTimeElapsed.toSeconds()

        // last() throws NoSuchElementException on an empty exercise list, so a completed workout
        // must have at least one exercise.
        voiceover.announceWorkoutEnd(welneNix.exercises.last())

        trainingsCoordinator.openHome()

        // Sends the id, name, start and finish times and the zone offset to the health-metrics
        // data-source creator, and dispatches the result.
        actionDispatcher.dispatch(
            HealthMetricsActionCreators.metricsDataSource.invoke(
                welneNix.id,
                welneNix.name,
                startWorkoutTime,
                finishWorkoutTime,
                timeProvider.getZoneOffset()
            )
        )

        // Sends the same time window and zone offset, plus the accumulated calories, to the
        // metrics loader.
        actionDispatcher.dispatch(
            HealthMetricsActionCreators.metricsLoader.invoke(
                welneNix.id,
                startWorkoutTime,
                finishWorkoutTime,
                timeProvider.getZoneOffset(),
                distanceStatistics.calories,
            )
        )

        // A collection payload is built only for collection sources. Its title uses the source
        // label resolved with a null program state, and every other source logs with a null
        // collection.
        val collection: CollectionPayload? = (workoutSource as? WorkoutSource.Collection)
            ?.let {
                CollectionPayload(
                    collectionId = it.collectionId,
                    collectionTitle = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, null)
                )
            }

        // The workout is logged for every source, before the source-specific follow-ups.
        actionDispatcher.dispatch(WorkoutsEvent.LogWorkout(welneNix, distanceStatistics, collection))

        // The follow-ups are: program sources save day progress, recommendation and challenge
        // sources each dispatch their own SendFinished, and all other sources dispatch nothing
        // extra.
        when (workoutSource) {
            is WorkoutSource.NorteTix -> {
                // Progress is saved only when the program source has no lockReason; a locked
                // source skips saving.
                if (workoutSource.lockReason == null) {
                    // The session id is null when program progress is not loaded or when its
                    // session is not an ActiveSessionState. The safe cast inside let handles the
                    // null case.
                    val currentSessionId =
                        (programProgressState as? ProgramProgressState.Loaded)?.sessionState.let {
                            (it as? SessionState.ActiveSessionState)?.session?.sessionId
                        }

                    // durationSeconds is the elapsed time truncated to whole seconds and narrowed
                    // to Int. For example, 1,500.9 s becomes 1500.
                    actionDispatcher.dispatch(
                        ProgramScreenAction.ProgressAction.SaveProgress(
                            FinishedWorkout(
                                programKey = workoutSource.programKey,
                                programRevision = workoutSource.programRevision,
                                dayId = workoutSource.programDayId,
                                activityId = workoutSource.programActivityId,
                                sessionId = currentSessionId,
                                durationSeconds = distanceStatistics.workoutTimeElapsed.toSeconds().toInt(),
                                dateTime = timeProvider.getOffsetDateTime()
                            )
                        )
                    )
                }
            }

            is WorkoutSource.Recommendation -> {
                // Recommendation sources report through the CaltaTixEvent variant of SendFinished.
                actionDispatcher.dispatch(
                    CaltaTixEvent.SendFinished(
                        workout = welneNix,
                        statistics = distanceStatistics
                    )
                )
            }

            is WorkoutSource.Challenge -> {
                // Challenge sources use the top-level SendFinished imported from app.collections,
                // with the same workout and statistics.
                actionDispatcher.dispatch(
                    SendFinished(
                        workout = welneNix,
                        statistics = distanceStatistics,
                    )
                )
            }

            else -> Unit
        }

        // The completed-workout date is saved for every source, using the provider's local date.
        actionDispatcher.dispatch(TelneToAction.SaveCompletedWorkoutDate(localDate = timeProvider.getLocalDate()))
        finishWorkout(
            trainingsState = trainingsState,
            welneNix = welneNix,
            workoutSource = workoutSource,
            lifecycleState = lifecycleState,
            fendaDex = loadedFocus,
            exitType = WorkoutExitType.Completed,
            norteTixState = norteTixState,
            distanceStatistics = distanceStatistics
        )
    }

    /**
     * Catches the workout up after a resume. It recalculates the statistics from the last resume
     * time, dispatches a timer increment, advances if the current exercise's duration has been
     * reached, and then voices progress. A loaded profile is required because the calculation uses
     * the user's current weight.
     */
    override suspend fun handleResumeWorkout(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        profileState: LoadState,
        availabilityState: AvailabilityState,
        featureAccessState: FeatureAccessState,
    ) {
        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: return
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: return
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: return
        val userState = profileState as? LoadState.Loaded ?: return
        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: return
        // The calculator receives the place as timerType, together with the last resume time and
        // the exercise's elapsed time, so the new statistics depend on both where and how long the
        // workout ran.
        val updatedDistanceStatistics = statisticsUpdateCalculator.calculate(
            featureAccessState = featureAccessState,
            distancePreview = distancePreview,
            timerType = loadState.place,
            workoutProgressState = distanceOngoing.workoutProgressState,
            availabilityState = availabilityState,
            lastPersistedDateTime = distanceOngoing.lastResumeDateTime,
            exerciseTimeElapsed = distanceProgress.exerciseTimeElapsed,
            weight = userState.user.currentWeight
        )

        actionDispatcher.dispatch(WorkoutAction.TimerIncrement(updatedDistanceStatistics))

        val currentExercise = distancePreview.workout.exercises[distanceProgress.stepIndex]
        // This elapsed time comes from the incoming progress state, not from the statistics just
        // recalculated.
        val exerciseDuration = distanceProgress.exerciseTimeElapsed

        // For example, if the exercise duration is 60 s and 60 s have elapsed, the workout
        // advances; at 59 s it stays on the current exercise.
        if (exerciseDuration >= currentExercise.executionType.duration) {
            // UserNavigation.None marks an automatic advance. On the last exercise, goToInterval
            // dispatches Finish instead of moving on.
            goToInterval(distanceProgress, distancePreview.workout, UserNavigation.None)
        }

        // Progress is voiced with the elapsed time from the incoming state and with the exercise
        // chosen before any advance above.
        voiceover.announceProgress(
            workout = distancePreview.workout,
            workoutTimeElapsed = distanceOngoing.workoutStatistics.workoutTimeElapsed,
            currentExercise = currentExercise,
            exerciseTimeElapsed = distanceProgress.exerciseTimeElapsed,
            featureAccessState = featureAccessState,
            caltaTixState = loadState
        )
    }

    /**
     * Uses the device locale for speech only when localized speech is enabled for distance
     * workouts, and English otherwise.
     */
    override fun handleNavigation(
        localeSettings: LocaleSettingsState,
        featureAccessState: FeatureAccessState,
    ) {
        if (featureAccessState.isEnabled(Feature.DISTANCE_WORKOUT_LOCALIZED_TTS)) {
            voiceover.setLocale(LocaleSettingsState.toLocale(localeSettings))
        } else {
            voiceover.setLocale(SupportedLocalization.EN.value)
        }
    }

    /**
     * Starts the playback listener and announces the first exercise once a distance workout is
     * loaded. first() throws on an empty exercise list, so at least one exercise is required.
     */
    override fun handleCleanup(trainingsState: TrainingsState) {
        val loadState = trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: return
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: return
        serviceDispatcher.onStart()
        voiceover.announceFirstExercise(
            exercise = distancePreview.workout.exercises.first(),
            isOnlyExercise = distancePreview.workout.exercises.size == 1
        )
    }

    /**
     * Opens home only when navigation is active, the workout is in the Progress variant, and the
     * app is visible in the same lifecycle that was recorded when the workout started. It also
     * requires the current destination to be the distance workout screen.
     */
    override fun handleNavigate(
        workoutState: WorkoutState,
        navigationState: NavigationState,
        lifecycleState: LifecycleState,
    ) {
        val navigationActive = navigationState as? NavigationState.Active ?: return
        val workoutProgress = workoutState as? WorkoutState.Progress.DistanceProgress ?: return
        // If the lifecycle id differs from the one stored at start, the visible app is not the
        // lifecycle in which the workout began, and nothing happens.
        if (lifecycleState is LifecycleState.AppVisible && workoutProgress.lastProgress.appLifecycleIdAtStart == lifecycleState.lifecycleId) {
            if (navigationActive.currentNavDestination.id == R.id.distance_workout_fragment) {
                trainingsCoordinator.openHome()
            }
        }
    }

    /**
     * Moves back one exercise, hides the end-workout confirmation and reports the
     * previous-exercise event. Each failed precondition is logged and ends the call before any
     * dispatch.
     */
    override suspend fun handleStatisticUpdate(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        challengesState: ChallengesState,
    ) {
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: run {
            Logger.error("Invalid workout state: $workoutState")
            return
        }
        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }
        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }
        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }
        val welneNix = distancePreview.workout
        val distanceStatistics = distanceOngoing.workoutStatistics
        // For example, stepIndex 2 gives previousIndex 1, and stepIndex 0 gives -1.
        val previousIndex = distanceProgress.stepIndex - 1

        // On the first exercise there is no earlier step, so nothing is dispatched, hidden or
        // tracked.
        if (previousIndex < 0) return

        // The action carries the target index first, then the index being left, then the Previous
        // route.
        actionDispatcher.dispatch(WorkoutAction.GoToExercise(previousIndex, distanceProgress.stepIndex, UserNavigation.Previous))
        uiEffectDispatcher.emitEffect(WorkoutUiEffect.HideEndWorkoutConfirmation)

        val workoutSource = caltaTix.source
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

        // The exercise named is the one at the current stepIndex, the step being left, not the
        // target.
        analytics.trackPreviousExercise(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            exercise = welneNix.exercises[distanceProgress.stepIndex].name,
            timeFromStart = distanceStatistics.workoutTimeElapsed,
            isBackground = lifecycleState is LifecycleState.AppInBackground,
            isLandscape = false,
            challengeId = currentChallengeState?.challengeId,
            challengeName = currentChallengeState?.challengeName,
            eventSource = trainingsSourceMapper.formatDescription(
                source = selectedState?.source,
                workoutSource = workoutSource
            ),
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Advances to the next exercise through goToInterval with the Next route, hides the
     * end-workout confirmation and reports the next-exercise event. Failed preconditions are
     * logged and end the call.
     */
    override suspend fun handleTimerIncrement(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        challengesState: ChallengesState,
    ) {
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: run {
            Logger.error("Invalid workout state: $workoutState")
            return
        }

        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }

        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }

        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }

        val welneNix = distancePreview.workout
        val distanceStatistics = distanceOngoing.workoutStatistics

        // On the last exercise this dispatches Finish rather than a move, but the confirmation is
        // still hidden and the next-exercise event is still sent.
        goToInterval(distanceProgress, welneNix, UserNavigation.Next)
        uiEffectDispatcher.emitEffect(WorkoutUiEffect.HideEndWorkoutConfirmation)

        val workoutSource = caltaTix.source
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

        analytics.trackNextExercise(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            exercise = welneNix.exercises[distanceProgress.stepIndex].name,
            timeFromStart = distanceStatistics.workoutTimeElapsed,
            isBackground = lifecycleState is LifecycleState.AppInBackground,
            isLandscape = false,
            challengeId = currentChallengeState?.challengeId,
            challengeName = currentChallengeState?.challengeName,
            eventSource = trainingsSourceMapper.formatDescription(
                source = selectedState?.source,
                workoutSource = workoutSource
            ),
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Resumes from a pause that was not triggered by automation. It hides the end-workout
     * confirmation, voices the resume and sends the play event.
     */
    override suspend fun handleResumeFromPause(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        challengesState: ChallengesState,
        source: WorkoutPauseSource,
    ) {
        // As in handlePause, automation sources are ignored entirely, so automatic pause and
        // resume pairs stay silent.
        if (source == WorkoutPauseSource.Automation) {
            return
        }

        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: run {
            Logger.error("Invalid workout state: $workoutState")
            return
        }

        val distanceProgress = distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }

        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }

        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }

        val welneNix = distancePreview.workout
        val distanceStatistics = distanceOngoing.workoutStatistics
        val distanceExercise = welneNix.exercises[distanceProgress.stepIndex]

        // The confirmation is hidden before the announcement, so a resume always dismisses any
        // pending end-workout prompt.
        uiEffectDispatcher.emitEffect(WorkoutUiEffect.HideEndWorkoutConfirmation)
        voiceover.announceResume(distanceExercise)

        val workoutSource = caltaTix.source
        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val currentChallengeState = challengesState.currentChallengeState as? CurrentChallengeState.Selected

        analytics.trackPlay(
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            workoutType = welneNix.distanceType.name,
            programId = workoutSource.programKey,
            collectionId = workoutSource.collectionId,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            timeFromStart = distanceStatistics.workoutTimeElapsed,
            exercise = distanceExercise.name,
            isBackground = lifecycleState is LifecycleState.AppInBackground,
            isLongWorkout = false,
            isLandscape = false,
            challengeId = currentChallengeState?.challengeId,
            challengeName = currentChallengeState?.challengeName,
            eventSource = trainingsSourceMapper.formatDescription(
                source = selectedState?.source,
                workoutSource = workoutSource
            ),
            source = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Only voices the switch between two exercises. Both indices are used directly as positions in
     * the exercise list, so each must lie within the list.
     */
    override fun handleGoToExercise(
        toStepIndex: Int,
        fromStepIndex: Int,
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
    ) {
        val distanceOngoing = workoutState as? WorkoutState.Ongoing.DistanceOngoing ?: run {
            Logger.error("Invalid workout state: $workoutState")
            return
        }

        // The cast result is discarded; it only checks that the workout is on an exercise step
        // before anything is announced.
        distanceOngoing.workoutProgressState as? StepState.Exercise ?: run {
            Logger.error("Invalid workout progress: ${distanceOngoing.workoutProgressState}")
            return
        }

        val caltaTix = trainingsState.caltaTixState
        val loadState = caltaTix.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded ?: run {
            Logger.error("Invalid current workout state: ${caltaTix.currentWorkoutState}")
            return
        }

        val distancePreview = loadState.caltaTix as? WorkoutEstimate.DistanceEstimate ?: run {
            Logger.error("Invalid workout preview: ${loadState.caltaTix}")
            return
        }

        val welneNix = distancePreview.workout
        val exercises = welneNix.exercises

        voiceover.announceExerciseSwitch(
            previousExercise = exercises[fromStepIndex],
            currentExercise = exercises[toStepIndex],
            isLastExercise = toStepIndex == exercises.lastIndex
        )
    }

    /**
     * Decides between moving forward and finishing. For example, with 3 exercises and stepIndex 2,
     * next is 3, which is not less than 3, so Finish is dispatched; with stepIndex 1 it dispatches
     * GoToExercise(2, 1, route).
     */
    suspend fun goToInterval(
        distanceProgress: StepState.Exercise,
        welneNix: Training.DistanceTraining,
        route: UserNavigation
    ) {
        val next = distanceProgress.stepIndex + 1

        if (next >= welneNix.exercises.size) {
            actionDispatcher.dispatch(WorkoutAction.Finish)
            return
        }
        actionDispatcher.dispatch(WorkoutAction.GoToExercise(next, distanceProgress.stepIndex, route))
    }

    /**
     * Sends the results event shared by the aborted and completed paths. It reads voiceover
     * telemetry and playback presence first, then resets the coach state, then builds the event
     * from program, collection, network and focus context.
     */
    fun finishWorkout(
        trainingsState: TrainingsState,
        welneNix: Training.DistanceTraining,
        workoutSource: WorkoutSource,
        lifecycleState: LifecycleState,
        fendaDex: FocusLoadState.LoadedFocusState,
        exitType: WorkoutExitType,
        norteTixState: NorteTixState,
        distanceStatistics: WorkoutProgress.DistanceProgress,
    ) {

        // Telemetry and playback presence are read before resetCoachState, so the event reflects
        // this session's counts and audio type.
        val telemetry = voiceover.getTelemetry()
        val hasAudioTrack = voiceover.hasActivePlayback()

        voiceover.resetCoachState()

        // dayId and activityId are non-null only for program sources; for any other source they
        // are null.
        val dayId = (workoutSource as? WorkoutSource.NorteTix)?.programDayId
        val activityId = (workoutSource as? WorkoutSource.NorteTix)?.programActivityId
        val program: ProgramEntry? = (norteTixState as? NorteTixState.Loaded)?.programEntry

        // The day position is found only when a program is loaded and a first-activities entry
        // matches this workout id, day and activity; otherwise day is null. If several entries
        // match, firstOrNull takes the first.
        val activities = program?.firstActivities?.firstOrNull {
            it.id == welneNix.id && it.dayId == dayId && it.activityId == activityId
        }?.position

        val collectionState = trainingsState.collectionsState as? CollectionsState.Loaded
        val selectedState = collectionState?.detailsState as? CollectionSelectionState.Selected
        val sourceName = trainingsSourceMapper.formatDescription(
            source = selectedState?.source,
            workoutSource = workoutSource
        )

        // An active audio track at finish reports AudioTrack; otherwise speech synthesis is
        // assumed.
        val voiceoverType = if (hasAudioTrack) VoiceoverType.AudioTrack else VoiceoverType.TextToSpeech
        // isWifi needs a connected, unmetered network, while isMobile follows the metered flag
        // alone. For example, connected and unmetered gives wifi true and mobile false, and any
        // metered status gives mobile true.
        val isInternetConnected = networkStatusProvider.networkStatus.isConnected
        val isInternetMetered = networkStatusProvider.networkStatus.isMetered

        // Screen mirroring, display name, device product name and landscape duration are fixed
        // values here. workoutDuration is the planned length and resultDuration is the elapsed
        // time actually recorded.
        analytics.trackWorkoutResults(
            voicePlaybackFailCount = telemetry.playbackErrors,
            voicePlaybackCount = telemetry.playbackCount,
            voiceoverType = voiceoverType,
            voiceoverLanguages = telemetry.languagesUsed,
            trainingType = welneNix.distanceType,
            isBackground = lifecycleState is LifecycleState.AppInBackground,
            isOffline = fendaDex.mode is FendaDexTabs.OfflineMode,
            isWifi = isInternetConnected && !isInternetMetered,
            isMobile = isInternetMetered,
            exitType = exitType,
            day = activities,
            trainingName = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixState),
            workoutId = welneNix.id,
            workoutName = welneNix.name,
            collectionId = workoutSource.collectionId,
            fromDownloads = (workoutSource as? WorkoutSource.Collection)?.fromDownloads == true,
            eventSource = sourceName,
            isScreenMirroring = false,
            displayName = null,
            deviceProductName = null,
            source = trainingsState.toCollectionDetailsSource(),
            landscapeDuration = Duration.ZERO,
            workoutDuration = welneNix.duration,
            resultDuration = distanceStatistics.workoutTimeElapsed
        )
    }
}
