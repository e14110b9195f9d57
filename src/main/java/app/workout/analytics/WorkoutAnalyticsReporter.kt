/*
 * Turns workout playback callbacks into analytics events, player commands and dispatched store
 * actions. It reads the workout, collection, challenge and program state passed to each callback.
 * Most handlers follow one path: narrow the progress state to an exercise step, take the program
 * key and collection id from the workout source, resolve a source label, and pass everything to
 * TrainingAnalytics. Player handlers also drive the PlayerControls fetched through the Provider at
 * each use, and awaitStepDuration moves the store's exercise timer and calorie count up to the
 * player position. The completion handler writes health entries, logs the workout and dispatches a
 * finish action that depends on the source. Both it and onCountdownStarted end with the shared
 * exit report, as Completed and as Aborted.
 */
package app.workout.analytics

import androidx.media3.common.PlaybackException
import app.collections.CollectionDetailsText
import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import app.collections.SendFinished
import app.collections.TrainingsState
import app.collections.CaltaTixEvent
import app.collections.WorkoutSource
import app.collections.WorkoutsEvent
import app.collections.toCollectionDetailsSource
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.di.provider3.Provider
import app.domain.model.TimeProvider
import app.effects.TelneToAction
import app.lifecycle3.LifecycleState
import app.locale.formatting.LocalizedStrings
import app.dravalor.sideeffects.PlayerEvent
import app.dravalor.sideeffects.TrainingEffects
import app.dalnolor.prefs.DalnoLorPrefs
import app.player.PlayerControls
import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.trainings.analytics.TrainingAnalytics
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import calories.CalorieCalculator
import challenges.ChallengesState
import challenges.CurrentChallengeState
import collection.reducer.CollectionPayload
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStep as FitnessWorkoutStep
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.VoiceoverType
import com.jalvivo.obvibex.trainings.screens.workout.analytics.payload.WorkoutExitType
import devicesettings.WorkoutLocaleState
import healthmetrics.HealthMetricsActionCreators
import java.time.Duration
import kotlin.math.roundToLong
import app.network.NetworkStatusProvider
import braratix.NorteTixState
import braratix.ProgramProgressState
import quavivo.NorteTixAction as ProgramScreenAction
import braratix.SessionState2
import app.redux.ActionDispatcher
import redux.ReduxAction
import user.User2 as User

/**
 * No field is ever reassigned. Every callback rebuilds its payload from its arguments and the
 * injected collaborators, so the class keeps no record of earlier calls.
 */
class WorkoutAnalyticsReporter(
    private val actionDispatcher: ActionDispatcher,
    private val trainingsCoordinator: TrainingDeepLinkNavigator,
    private val videoPlayer: Provider<PlayerControls>,
    private val preferences: DalnoLorPrefs,
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    private val workoutSourceNameResolver: TrainingsSourceLabels,
    private val workoutAnalytics: TrainingAnalytics,
    private val trainingsSourceMapper: CollectionDetailsText,
    private val networkStatusProvider: NetworkStatusProvider,
) : TrainingEffects {

    /**
     * Sends a workout-started event and then an audio-settings event marked isInitial. Both carry
     * the same training id, name, program key, collection id and source label. The music,
     * voiceover and audio flags are fixed literals and are not read from any state.
     */
    override suspend fun onSessionFinished(
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState
    ) {
        // The label is resolved once and shared by both events, so they always report the same
        // source name.
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        // Both events take programKey and collectionId from this one source object, whatever
        // WorkoutSource subtype it is.
        val trainingsSource = trainingsState.caltaTixState.source
        workoutAnalytics.trackWorkoutStarted(
            trainingId = fitnessEstimate.fitnessWorkout.id,
            trainingName = fitnessEstimate.fitnessWorkout.name,
            trainingsProgramKeyId = trainingsSource.programKey,
            trainingsCollectionId = trainingsSource.collectionId,
            trainingsSourceName = trainingsSourceName,
            trainingType = fitnessEstimate.fitnessWorkout.fitnessType,
            isMusicOn = true,
            musicName = "none",
            voiceoverName = "none",
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
        workoutAnalytics.trackAudioSettings(
            isVoiceover = false,
            isMusicOn = true,
            trainingId = fitnessEstimate.fitnessWorkout.id,
            trainingName = fitnessEstimate.fitnessWorkout.name,
            trainingsCollectionId = trainingsSource.collectionId,
            trainingsProgramKeyId = trainingsSource.programKey,
            trainingsSourceName = trainingsSourceName,
            isInitial = true,
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    /**
     * Pauses the video and records a seek event with isForward set to true. onSkipRequested sends
     * the same event with false.
     */
    override suspend fun onExerciseEnded(
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState
    ) {
        // The pause runs before any payload is built. If building the analytics call throws, the
        // video is still left paused.
        videoPlayer.get().pause()
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val trainingsCollectionId = trainingsState.caltaTixState.source.collectionId
        val trainingsProgramKeyId = trainingsState.caltaTixState.source.programKey
        // Only the training, source and collection fields go into this event. No exercise time or
        // step data is read here.
        workoutAnalytics.trackSeek(
            isForward = true,
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingsCollectionId = trainingsCollectionId,
            trainingsProgramKeyId = trainingsProgramKeyId,
            trainingsSourceName = trainingsSourceName,
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    /**
     * Acts only when isFinished is true. Otherwise the call returns without reading any state.
     * When it does act, it sends a play event that carries the elapsed exercise time, the exercise
     * name and any selected challenge and collection.
     */
    override suspend fun onRepPerformed(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState,
        isFinished: Boolean,
        challengesState: ChallengesState
    ) {
        if (isFinished) {
            // Any progress state other than StepState.Exercise ends the call without an event,
            // because the elapsed exercise time comes from that state.
            val fitnessEntryData = localeState.workoutProgressState as? StepState.Exercise ?: return
            val fitnessPreviewState = trainingsState.caltaTixState
            val trainingsSource = fitnessPreviewState.source
            // Each safe cast in this chain yields null when collections are not loaded or no
            // collection is selected. That null reaches formatDescription below as the collection
            // source.
            val collectionsState =
                trainingsState.collectionsState as? CollectionsState.Loaded
            val collectionSelectionState =
                collectionsState?.detailsState as? CollectionSelectionState.Selected
            // A challenge that is not Selected leaves challengeId and challengeName null in the
            // event.
            val challengeState =
                challengesState.currentChallengeState as? CurrentChallengeState.Selected
            val fitnessTraining = fitnessEstimate.fitnessWorkout
            val fitnessType = fitnessTraining.fitnessType
            val trainingsSourceName =
                workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
            val exerciseTimeElapsed = fitnessEntryData.exerciseTimeElapsed
            // The name always comes from the first step of the estimate, whichever step is
            // playing. An empty step list, or a first step that is not an ActiveStep, gives an
            // empty string.
            val firstStep = fitnessEstimate.steps.firstOrNull() as? FitnessWorkoutStep.ActiveStep
            val exerciseName = firstStep?.exercise?.name ?: ""

            // collectionLaunchingPlatform combines the selected collection's source (null when
            // none is selected) with the workout source. It is formatted by trainingsSourceMapper.
            workoutAnalytics.trackPlay(
                trainingId = fitnessTraining.id,
                trainingName = fitnessTraining.name,
                trainingType = fitnessType.name,
                trainingsProgramKeyId = trainingsSource.programKey,
                trainingsCollectionId = trainingsSource.collectionId,
                trainingsSourceName = trainingsSourceName,
                exerciseTimeElapsed = exerciseTimeElapsed,
                exerciseName = exerciseName,
                isVoiceover = false,
                isVoiceOverOn = true,
                isMusicOn = true,
                challengeId = challengeState?.challengeId,
                challengeName = challengeState?.challengeName,
                collectionLaunchingPlatform = trainingsSourceMapper.formatDescription(collectionSelectionState?.source,
                    trainingsSource),
                collectionsSource = trainingsState.toCollectionDetailsSource()
            )
        }
    }

    /**
     * Non-suspending. It sends an exercise-completed event built the same way as the play event in
     * onRepPerformed, but with no isFinished guard and no isVoiceover argument.
     */
    override fun onStateChanged(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState,
        challengesState: ChallengesState
    ) {
        // Outside an exercise step no event is sent, because exerciseTimeElapsed is only available
        // on StepState.Exercise.
        val fitnessEntryData = localeState.workoutProgressState as? StepState.Exercise ?: return
        val fitnessPreviewState = trainingsState.caltaTixState
        val trainingsSource = fitnessPreviewState.source
        val collectionsState =
            trainingsState.collectionsState as? CollectionsState.Loaded
        val collectionSelectionState =
            collectionsState?.detailsState as? CollectionSelectionState.Selected
        val challengeState =
            challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val fitnessType = fitnessTraining.fitnessType
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val exerciseTimeElapsed = fitnessEntryData.exerciseTimeElapsed
        // As in the other handlers, the name is taken from the first step of the estimate, or is
        // empty when that step is missing or not active.
        val firstStep = fitnessEstimate.steps.firstOrNull() as? FitnessWorkoutStep.ActiveStep
        val exerciseName = firstStep?.exercise?.name ?: ""

        workoutAnalytics.trackExerciseCompleted(
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingType = fitnessType.name,
            trainingsProgramKeyId = trainingsSource.programKey,
            trainingsCollectionId = trainingsSource.collectionId,
            trainingsSourceName = trainingsSourceName,
            exerciseTimeElapsed = exerciseTimeElapsed,
            exerciseName = exerciseName,
            isVoiceOverOn = true,
            isMusicOn = true,
            challengeId = challengeState?.challengeId,
            challengeName = challengeState?.challengeName,
            collectionLaunchingPlatform = trainingsSourceMapper.formatDescription(collectionSelectionState?.source,
                trainingsSource),
            collectionsSource = trainingsState.toCollectionDetailsSource(),
        )
    }

    /**
     * Sends an exercise-started event with the same training, source, challenge and collection
     * fields as the completed event. It passes only isMusicOn among the audio flags.
     */
    override fun onPausedChanged(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState,
        challengesState: ChallengesState
    ) {
        // Returns early for non-exercise steps, so no exercise-started event is recorded for them.
        val fitnessEntryData = localeState.workoutProgressState as? StepState.Exercise ?: return
        val trainingsSource = trainingsState.caltaTixState.source
        val collectionsState =
            trainingsState.collectionsState as? CollectionsState.Loaded
        val collectionSelectionState =
            collectionsState?.detailsState as? CollectionSelectionState.Selected
        val challengeState =
            challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsProgramKeyId = trainingsSource.programKey
        val trainingsCollectionId = trainingsSource.collectionId
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val firstStep = fitnessEstimate.steps.firstOrNull() as? FitnessWorkoutStep.ActiveStep
        val exerciseName = firstStep?.exercise?.name ?: ""

        // exerciseTimeElapsed is read directly from the progress state at the time of the call.
        workoutAnalytics.trackExerciseStarted(
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingType = fitnessTraining.fitnessType.name,
            trainingsProgramKeyId = trainingsProgramKeyId,
            trainingsCollectionId = trainingsCollectionId,
            trainingsSourceName = trainingsSourceName,
            exerciseTimeElapsed = fitnessEntryData.exerciseTimeElapsed,
            exerciseName = exerciseName,
            isMusicOn = true,
            challengeId = challengeState?.challengeId,
            challengeName = challengeState?.challengeName,
            collectionLaunchingPlatform = trainingsSourceMapper.formatDescription(collectionSelectionState?.source,
                trainingsSource),
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    /**
     * Reports a playback loading error for the current step. The report carries the Media3 error
     * code and its name, the exercise video URL, the current network state and, for program
     * workouts, the activity's position within its program day.
     */
    override suspend fun onIntervalChanged(
        errorCode: Int,
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState
    ) {
        // Looks up the step at the current stepIndex, which must lie within steps. A step that is
        // not an ActiveStep ends the call without a report, because the report needs that
        // exercise's video URL.
        val activeStep =
            fitnessEstimate.steps[localeState.workoutProgressState.stepIndex] as? FitnessWorkoutStep.ActiveStep
                ?: return
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsSource = trainingsState.caltaTixState.source
        // Null for any source that is not NorteTix. The day and activity comparisons below then
        // compare against null.
        val trainingSource = trainingsSource as? WorkoutSource.NorteTix
        val personalTrainingContent =
            norteTixContentState as? NorteTixState.Loaded
        // The first entry whose training id, day id and activity id all match wins. Example: an
        // entry with this training's id, day d and activity a, against a source with programDayId
        // d and programActivityId a, yields that entry's position. If any id differs, or content
        // is not Loaded, indexPosition is null.
        val activityData =
            personalTrainingContent?.programEntry?.firstActivities?.firstOrNull { activity ->
                activity.id == fitnessTraining.id &&
                    activity.dayId == trainingSource?.programDayId &&
                    activity.activityId == trainingSource?.programActivityId
            }
        val indexPosition = activityData?.position
        val workoutUrl = activeStep.exercise.videoUrl
        // Media3's PlaybackException.getErrorCodeName turns the integer code into the name of its
        // error-code constant, which gives the report a readable message.
        val errorMessage = PlaybackException.getErrorCodeName(errorCode)
        val collectionSelectionState =
            (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected
        val launchPlatform = trainingsSourceMapper.formatDescription(
            collectionSelectionState?.source,
            trainingsSource
        )
        // Connectivity and metering are sampled when the error is handled, not when playback
        // started.
        val isConnected = networkStatusProvider.networkStatus.isConnected
        val isConnectionMetered = networkStatusProvider.networkStatus.isMetered
        val trainingStateSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        workoutAnalytics.trackLoadingError(
            errorCode = errorCode,
            errorMessage = errorMessage,
            contentURL = workoutUrl,
            isInternetConnectionAvailable = isConnected,
            isInternetMeteredConnection = isConnectionMetered,
            norteTixDayCollectionPosition = indexPosition,
            trainingsSourceName = trainingStateSourceName,
            contentId = fitnessTraining.id,
            contentName = fitnessTraining.name,
            trainingsCollectionId = trainingsSource.collectionId,
            collectionLaunchingSource = launchPlatform,
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    /**
     * Brings the store's timer and calories up to the player position, then sends a pause event
     * with the exercise time, first-step name, challenge and collection fields.
     */
    override suspend fun prepareSession(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState,
        currentUser: User,
        challengesState: ChallengesState
    ) {
        // Non-exercise steps skip both the timer sync and the event.
        val fitnessEntryData = localeState.workoutProgressState as? StepState.Exercise ?: return
        // Runs before the event is built. Whenever the video has moved past the recorded exercise
        // time, the gap is added to the timer and its calories are counted.
        awaitStepDuration(localeState, fitnessEstimate, currentUser)

        val fitnessPreviewState = trainingsState.caltaTixState
        val trainingsSource = fitnessPreviewState.source
        val collectionsState =
            trainingsState.collectionsState as? CollectionsState.Loaded
        val collectionSelectionState =
            collectionsState?.detailsState as? CollectionSelectionState.Selected
        val challengeState =
            challengesState.currentChallengeState as? CurrentChallengeState.Selected
        // The elapsed time comes from the progress state passed in, captured before the sync
        // dispatches anything.
        val exerciseTimeElapsed = fitnessEntryData.exerciseTimeElapsed
        val firstStep = fitnessEstimate.steps.firstOrNull() as? FitnessWorkoutStep.ActiveStep
        val exerciseName = firstStep?.exercise?.name ?: ""
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsProgramKeyId = trainingsState.caltaTixState.source.programKey
        val trainingsCollectionId = trainingsState.caltaTixState.source.collectionId
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)

        workoutAnalytics.trackPause(
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingType = fitnessTraining.fitnessType.name,
            trainingsProgramKeyId = trainingsProgramKeyId,
            trainingsCollectionId = trainingsCollectionId,
            trainingsSourceName = trainingsSourceName,
            exerciseTimeElapsed = exerciseTimeElapsed,
            exerciseName = exerciseName,
            isVoiceover = false,
            isVoiceOverOn = true,
            isMusicOn = true,
            challengeId = challengeState?.challengeId,
            challengeName = challengeState?.challengeName,
            collectionLaunchingPlatform = trainingsSourceMapper.formatDescription(collectionSelectionState?.source,
                trainingsSource),
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    /**
     * Stops the player (rather than pausing it) and records a seek event with isForward set to
     * false. It mirrors onExerciseEnded.
     */
    override suspend fun onSkipRequested(
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState
    ) {
        // The stop is issued before the payload is built, so playback ends even if building the
        // analytics call throws.
        videoPlayer.get().stop()
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val trainingsCollectionId = trainingsState.caltaTixState.source.collectionId
        val trainingsProgramKeyId = trainingsState.caltaTixState.source.programKey
        workoutAnalytics.trackSeek(
            isForward = false,
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingsCollectionId = trainingsCollectionId,
            trainingsProgramKeyId = trainingsProgramKeyId,
            trainingsSourceName = trainingsSourceName,
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    // Brings the exercise timer up to the player position and adds the calories burned in the gap.
    suspend fun awaitStepDuration(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        currentUser: User
    ) {
        // Outside an exercise step nothing is dispatched.
        val fitnessProgressData = localeState.workoutProgressState as? StepState.Exercise ?: return
        // The player position is in milliseconds and is converted to a Duration so it can be
        // compared with the stored exercise time.
        val elapsedPlaybackDuration = Duration.ofMillis(videoPlayer.get().currentPosition)

        // Only forward movement is applied, so this method never lowers the timer. Example:
        // position 95 000 ms against a recorded 90 s gives a 5 s gap. Position 80 000 ms, or
        // exactly 90 000 ms, returns without dispatching.
        if (elapsedPlaybackDuration <= fitnessProgressData.exerciseTimeElapsed) return
        val playbackDelta =
            elapsedPlaybackDuration.minus(fitnessProgressData.exerciseTimeElapsed)
        // Only the gap is dispatched, as an increment, not the absolute position.
        actionDispatcher.dispatch(PlayerEvent.TimerIncrement(playbackDelta))

        val userWeight = currentUser.currentWeight

        // Hard-casts the step at stepIndex. A step that is not an ActiveStep throws
        // ClassCastException, and an out-of-range index throws IndexOutOfBoundsException. Either
        // one happens after the timer increment has already been dispatched.
        val exerciseCalories =
            (fitnessEstimate.steps[fitnessProgressData.stepIndex] as FitnessWorkoutStep.ActiveStep).exercise.caloriesPerMinute
        // Calories are computed for the gap only, from the user's current weight and the
        // exercise's per-minute rate. Multiplying by 1.0 yields a Double whatever numeric type
        // caloriesPerMinute has.
        val currentCalories = CalorieCalculator.calculateCalories(
            userWeight,
            playbackDelta,
            exerciseCalories * 1.0
        )
        actionDispatcher.dispatch(PlayerEvent.CaloriesIncrement(currentCalories))
    }

    /**
     * Seeks the player to a fraction of the workout's total duration and reports the move.
     * Example: a 30-minute workout is 1 800 000 ms; progress 0.25 gives 450 000, so seekTarget is
     * 450 000 ms, which is 7.5 minutes in.
     */
    override suspend fun syncProgress(
        progress: Float,
        currentProgress: Float,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState
    ) {
        val totalDuration = fitnessEstimate.fitnessWorkout.duration
        // A Long multiplied by a Float gives a Float, so the product is rounded with roundToLong
        // to get whole milliseconds.
        val durationMillis = totalDuration.toMillis() * progress
        val seekTarget = durationMillis.roundToLong()
        // The seek is issued before the store update, and both use the same rounded value.
        videoPlayer.get().seekTo(seekTarget)
        val exerciseTimeElapsed = Duration.ofMillis(seekTarget)
        // ProgressChanged carries the rounded seek target, so the stored exercise time matches the
        // position sent to the player.
        actionDispatcher.dispatch(PlayerEvent.ProgressChanged(exerciseTimeElapsed))
        // Direction compares the new fraction with the previous one. Equal values count as not
        // forward.
        val isForward = progress > currentProgress
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val trainingsProgramKeyId = trainingsState.caltaTixState.source.programKey
        val trainingsCollectionId = trainingsState.caltaTixState.source.collectionId
        workoutAnalytics.trackProgressChanged(
            isForward = isForward,
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingsCollectionId = trainingsCollectionId,
            trainingsProgramKeyId = trainingsProgramKeyId,
            trainingsSourceName = trainingsSourceName,
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
    }

    /**
     * Switches the player to the opposite of the flag passed in: true restores the volume and
     * false mutes it.
     */
    override suspend fun onMuteChanged(isMuted: Boolean) {
        if (isMuted) {
            videoPlayer.get().restoreVolume()
        } else {
            videoPlayer.get().mute()
        }
    }

    /**
     * Non-suspending. It navigates home and sends a workout-continue event. Then, if the focus
     * state is loaded, it reports the workout exit as Aborted using the ongoing statistics.
     */
    override fun onCountdownStarted(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState,
        challengesState: ChallengesState,
        appLifecycleData: LifecycleState,
        screenFocusState: FocusLoadState,
        screenSharingState: WorkoutLocaleState
    ) {
        // A non-exercise step returns before any navigation or event.
        val fitnessEntryData = localeState.workoutProgressState as? StepState.Exercise ?: return
        val trainingsSource = trainingsState.caltaTixState.source
        val collectionsState =
            trainingsState.collectionsState as? CollectionsState.Loaded
        val collectionSelectionState =
            collectionsState?.detailsState as? CollectionSelectionState.Selected
        val challengeState =
            challengesState.currentChallengeState as? CurrentChallengeState.Selected
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        // openHome runs before the event is sent and before the focus check, so navigation still
        // happens when the exit report is skipped.
        trainingsCoordinator.openHome()
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val firstStep = fitnessEstimate.steps.firstOrNull() as? FitnessWorkoutStep.ActiveStep
        val exerciseName = firstStep?.exercise?.name ?: ""
        val launchingPlatform = trainingsSourceMapper.formatDescription(collectionSelectionState?.source,
            trainingsSource)
        workoutAnalytics.trackWorkoutContinue(
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingType = fitnessTraining.fitnessType.name,
            trainingsProgramKeyId = trainingsSource.programKey,
            trainingsCollectionId = trainingsSource.collectionId,
            trainingsSourceName = trainingsSourceName,
            exerciseTimeElapsed = fitnessEntryData.exerciseTimeElapsed,
            exerciseName = exerciseName,
            isMusicOn = true,
            challengeId = challengeState?.challengeId,
            challengeName = challengeState?.challengeName,
            collectionLaunchingPlatform = launchingPlatform,
            collectionsSource = trainingsState.toCollectionDetailsSource()
        )
        // A focus state that is not LoadedFocusState skips the exit report. The continue event has
        // already been sent by then.
        val loadedFocusState = screenFocusState as? FocusLoadState.LoadedFocusState ?: return
        // The statistics passed here are the live workoutStatistics of the ongoing state, not a
        // final snapshot.
        reportWorkoutExit(
            trainingsState = trainingsState,
            fitnessTraining = fitnessTraining,
            trainingsSource = trainingsSource,
            appLifecycleData = appLifecycleData,
            screenFocusState = loadedFocusState,
            type = WorkoutExitType.Aborted,
            norteTixContentState = norteTixContentState,
            screenSharingState = screenSharingState,
            fitnessProgressData = localeState.workoutStatistics,
        )
    }

    /**
     * Only syncs the timer and calories with the player position. No analytics event is sent.
     */
    override suspend fun fetchMedia(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        currentUser: User
    ) {
        awaitStepDuration(localeState, fitnessEstimate, currentUser)
    }

    /**
     * Applies the sound setting from the playback state to the player and sends a music-toggle
     * event with that setting as isVoiceover.
     */
    override suspend fun onLastRep(
        localeState: WorkoutState.Ongoing.LongVideoOngoing,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixContentState: NorteTixState
    ) {
        // Non-exercise steps leave the player volume untouched.
        val fitnessEntryData = localeState.workoutProgressState as? StepState.Exercise ?: return
        val audioEnabled = localeState.workoutPlaybackState.isSoundEnabled
        // Here the flag is the wanted state: enabled restores the volume and disabled mutes, the
        // reverse of the mapping in onMuteChanged.
        if (audioEnabled) {
            videoPlayer.get().restoreVolume()
        } else {
            videoPlayer.get().mute()
        }
        preferences.isSurveyEnabled = audioEnabled
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        val exerciseTimeElapsed = fitnessEntryData.exerciseTimeElapsed
        val trainingsProgramKeyId = trainingsState.caltaTixState.source.programKey
        val trainingsCollectionId = trainingsState.caltaTixState.source.collectionId
        workoutAnalytics.trackMusicToggle(
            trainingId = fitnessTraining.id,
            collectionsSource = trainingsState.toCollectionDetailsSource(),
            trainingsCollectionId = trainingsCollectionId,
            trainingName = fitnessTraining.name,
            trainingsProgramKeyId = trainingsProgramKeyId,
            trainingsSourceName = trainingsSourceName,
            exerciseTimeElapsed = exerciseTimeElapsed,
            isVoiceover = audioEnabled
        )
    }

    /**
     * Completion path, in this order: navigate up, write the health workout and calories entries,
     * log the workout, send the finish action for the source type, save the completion date, and
     * report the exit as Completed. Without a loaded focus state none of these steps runs.
     */
    override suspend fun loadExercise(
        localeState: WorkoutState.Progress.LongVideoProgress,
        fitnessEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixProgressState: ProgramProgressState,
        norteTixContentState: NorteTixState,
        appLifecycleData: LifecycleState,
        screenFocusState: FocusLoadState,
        screenSharingState: WorkoutLocaleState
    ) {
        // This guard comes first, so an unloaded focus state leaves the screen, the store and
        // analytics all unchanged.
        val loadedFocusState = screenFocusState as? FocusLoadState.LoadedFocusState ?: return
        val fitnessTraining = fitnessEstimate.fitnessWorkout
        val trainingsSource = trainingsState.caltaTixState.source
        // Statistics come from lastProgress, the snapshot held by the progress state.
        val fitnessProgressData = localeState.lastProgress.workoutStatistics
        val endedTimestampMillis = timeProvider.getCurrentTimeMillis()
        // The start time is worked back from now. Example: now 1 000 000 ms and 10 minutes elapsed
        // (600 000 ms) give a start of 400 000 ms. Both health entries use this window.
        val startedTimestampMillis = endedTimestampMillis - fitnessProgressData.workoutTimeElapsed.toMillis()
        val durationSeconds = fitnessProgressData.workoutTimeElapsed.toSeconds()
        // Leaves the workout screen through the navigator's NavController before anything is
        // dispatched.
        trainingsCoordinator.navigator.navController.navigateUp()
        // The mapper result is cast to ReduxAction. A result of any other type throws
        // ClassCastException before dispatch, after navigation has already happened.
        val metricsAction = HealthMetricsActionCreators.workoutEntryMapper().invoke(
            fitnessTraining.id,
            fitnessTraining.name,
            startedTimestampMillis,
            endedTimestampMillis,
            timeProvider.getZoneOffset()
        ) as ReduxAction
        actionDispatcher.dispatch(metricsAction)
        // Uses the same start, end and zone offset as the workout entry, with the total calories
        // from the statistics.
        val caloriesAction = HealthMetricsActionCreators.burnedCaloriesEntryMapper().invoke(
            fitnessTraining.id,
            startedTimestampMillis,
            endedTimestampMillis,
            timeProvider.getZoneOffset(),
            fitnessProgressData.calories
        ) as ReduxAction
        actionDispatcher.dispatch(caloriesAction)

        // Only collection sources carry a CollectionPayload. Its title is resolved with null
        // program content, and every other source logs with a null payload.
        val collectionsLibrary = trainingsSource as? WorkoutSource.Collection
        val collectionContext = collectionsLibrary?.let {
            CollectionPayload(
                collectionId = it.collectionId,
                collectionTitle = workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, null)
            )
        }
        actionDispatcher.dispatch(
            WorkoutsEvent.LogWorkout(
                workout = fitnessTraining,
                statistics = fitnessProgressData,
                collectionPayload = collectionContext
            )
        )
        // At most one finish action is dispatched, chosen by source type. Sources not listed here
        // get none.
        when (trainingsSource) {
            is WorkoutSource.NorteTix -> {
                // Program progress is saved only when the source has no lockReason.
                if (trainingsSource.lockReason == null) {
                    val activitySession =
                        (norteTixProgressState as? ProgramProgressState.Loaded)?.sessionState
                    // sessionId is null when progress is not Loaded or the session is not active.
                    // FinishedWorkout is sent anyway with the null id, and its durationSeconds
                    // truncates the elapsed time to whole seconds.
                    val activeSession =
                        activitySession as? SessionState2.ActiveSessionState
                    val finishedWorkout = FinishedWorkout(
                        programKey = trainingsSource.programKey,
                        programRevision = trainingsSource.programRevision,
                        dayId = trainingsSource.programDayId,
                        activityId = trainingsSource.programActivityId,
                        sessionId = activeSession?.session?.sessionId,
                        durationSeconds = fitnessProgressData.workoutTimeElapsed.toSeconds().toInt(),
                        dateTime = timeProvider.getOffsetDateTime()
                    )
                    actionDispatcher.dispatch(ProgramScreenAction.ProgressAction.SaveProgress(finishedWorkout))
                }
            }

            is WorkoutSource.Recommendation -> {
                // Recommendation sources report completion through CaltaTixEvent.SendFinished with
                // the training and final statistics.
                actionDispatcher.dispatch(
                    CaltaTixEvent.SendFinished(
                        fitnessTraining,
                        fitnessProgressData
                    )
                )
            }

            is WorkoutSource.Challenge -> {
                // This is the top-level SendFinished imported from the collections package,
                // distinct from CaltaTixEvent.SendFinished above.
                actionDispatcher.dispatch(SendFinished(fitnessTraining, fitnessProgressData))
            }

            else -> Unit
        }
        // Sent for every source type, after any finish action, with today's local date.
        actionDispatcher.dispatch(
            TelneToAction.SaveCompletedWorkoutDate(
                localDate = timeProvider.getLocalDate()
            )
        )
        // The exit report receives the same final statistics that were logged above.
        reportWorkoutExit(
            trainingsState = trainingsState,
            fitnessTraining = fitnessTraining,
            trainingsSource = trainingsSource,
            appLifecycleData = appLifecycleData,
            screenFocusState = loadedFocusState,
            type = WorkoutExitType.Completed,
            norteTixContentState = norteTixContentState,
            screenSharingState = screenSharingState,
            fitnessProgressData = fitnessProgressData,
        )
    }

    /**
     * Builds the workout-results event shared by the aborted path (onCountdownStarted) and the
     * completed path (loadExercise). Program position, collection platform, network, lifecycle,
     * focus mode and sharing locale are all read at the moment of the call.
     */
    fun reportWorkoutExit(
        trainingsState: TrainingsState,
        fitnessTraining: Training.FitnessTraining,
        trainingsSource: WorkoutSource,
        appLifecycleData: LifecycleState,
        screenFocusState: FocusLoadState.LoadedFocusState,
        type: WorkoutExitType,
        norteTixContentState: NorteTixState,
        screenSharingState: WorkoutLocaleState,
        fitnessProgressData: WorkoutProgress.FitnessProgress
    ) {
        val trainingSource = trainingsSource as? WorkoutSource.NorteTix
        // Stays null for sources that are not NorteTix, and when no activity matches the training,
        // day and activity ids.
        var trainersEntry: Int? = null
        if (trainingSource != null) {
            val personalTrainingContent =
                norteTixContentState as? NorteTixState.Loaded
            // Same matching rule as in onIntervalChanged. The first activity with equal training
            // id, day id and activity id supplies the position.
            val activityData =
                personalTrainingContent?.programEntry?.firstActivities?.firstOrNull { activity ->
                    activity.id == fitnessTraining.id &&
                        activity.dayId == trainingSource.programDayId &&
                        activity.activityId == trainingSource.programActivityId
                }
            trainersEntry = activityData?.position
        }
        // Null unless collections are Loaded and a collection is Selected, and formatDescription
        // then gets null as the collection source.
        val collectionSelectionState =
            (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected
        val collectionLaunchingPlatform = trainingsSourceMapper.formatDescription(
            collectionSelectionState?.source,
            trainingsSource
        )
        // The status is read once and both network fields come from that single snapshot.
        val networkStatus = networkStatusProvider.networkStatus
        // Locale code and name are sent only while the sharing state is Active. Otherwise both are
        // null.
        val workoutLocale = (screenSharingState as? WorkoutLocaleState.Active)?.locale
        val isConnected = networkStatus.isConnected
        val isConnectionMetered = networkStatus.isMetered
        val trainingsStateSourceName =
            workoutSourceNameResolver.getTrainingsSourceLabel(trainingsState, norteTixContentState)
        // Only collection sources can be flagged as from downloads. Every other source counts as
        // false.
        val isFromDownloads =
            (trainingsSource as? WorkoutSource.Collection)?.fromDownloads ?: false
        // isAppInBackground and isOfflineContentAvailable are plain type checks on the lifecycle
        // state and the focus mode. completedDuration and exerciseTimeElapsed both carry the
        // workout's elapsed time, while trainingDuration is the planned length from the training
        // itself.
        workoutAnalytics.trackWorkoutResults(
            trainersEntry = 0,
            positionIndex = 0,
            voiceoverType = VoiceoverType.AudioTrack,
            trainersProgramKeyId = emptySet(),
            trainingType = fitnessTraining.fitnessType,
            isAppInBackground = appLifecycleData is LifecycleState.AppInBackground,
            isOfflineContentAvailable = screenFocusState.mode is FendaDexTabs.OfflineMode,
            isInternetConnectionAvailable = isConnected,
            isInternetMeteredConnection = isConnectionMetered,
            trainingExitType = type,
            norteTixDayCollectionPosition = trainersEntry,
            trainingsSourceName = trainingsStateSourceName,
            trainingId = fitnessTraining.id,
            trainingName = fitnessTraining.name,
            trainingsCollectionId = trainingsSource.collectionId,
            isFromDownloads = isFromDownloads,
            collectionLaunchingPlatform = collectionLaunchingPlatform,
            isScreenSharing = screenSharingState.isScreenSharing,
            workoutLanguageCode = workoutLocale?.localeCode,
            trainingLanguageName = workoutLocale?.localeName,
            collectionsSource = trainingsState.toCollectionDetailsSource(),
            completedDuration = fitnessProgressData.workoutTimeElapsed,
            trainingDuration = fitnessTraining.duration,
            exerciseTimeElapsed = fitnessProgressData.workoutTimeElapsed
        )
    }
}
