package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.TrainingsState
import app.dagger.factories.WorkoutState
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.lifecycle3.LifecycleState
import app.mediacache.MediaCacheState
import app.remoteconfig2.RemoteConfigState
import challenges.ChallengesState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import devicesettings.WorkoutLocaleState
import braratix.NorteTixState
import braratix.ProgramProgressState
import user.User2

/**
 * Most methods take the narrowed FitnessOngoing state and FitnessEstimate, so callers must check
 * both types before calling. Methods without suspend cannot wait and may be called outside a
 * coroutine.
 */
interface WorkoutEffects {

    suspend fun prepareExercise(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        pridaTroState: PridaTroState,
        trainingState: TrainingsState,
        remoteConfigState: RemoteConfigState,
        user: User2
    )

    /**
     * Takes the same quality, bitrate and averageBitrate trio that VideoQualityOnWorkoutStart
     * carries.
     */
    suspend fun updateVideoQuality(
        quality: Int,
        bitrate: Int,
        averageBitrate: Int,
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        mediaCacheState: MediaCacheState
    )

    fun navigateToRest(
        index: Int,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        userNavigation: UserNavigation,
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        challengesState: ChallengesState,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    )

    fun pauseTimer(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun showRest(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    /**
     * Not suspending: it must only arrange the timer and return without waiting.
     */
    fun scheduleTimer(
        ongoing: WorkoutState.Ongoing.FitnessOngoing,
        estimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        elapsedDelta: Int
    )

    /**
     * Takes FitnessProgress rather than FitnessOngoing, so it serves a different workout state
     * from the other step methods.
     */
    suspend fun processStepTransition(
        progress: WorkoutState.Progress.FitnessProgress,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState,
        courseProgress: ProgramProgressState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        focusLoadState: FocusLoadState,
        workoutSettingsState: WorkoutLocaleState
    )

    /**
     * Needs no workout state, so it can run without first narrowing to an ongoing workout.
     */
    suspend fun finishStep(
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun resumeTimer(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        byUser: Boolean
    )

    fun goToExercise(
        index: Int,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        userNavigation: UserNavigation,
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        challengesState: ChallengesState,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    )

    /**
     * All counts are whole numbers. The pre values come next to the current ones so that a delta
     * can be taken.
     */
    suspend fun updateCalories(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        mediaCacheState: MediaCacheState,
        seconds: Int,
        preCalories: Int,
        preSeconds: Int,
        calories: Int,
        totalDuration: Int
    )

    fun trackAnalytics(norteTixState: NorteTixState)

    suspend fun fetchExercise(
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        featureAccessState: FeatureAccessState,
        workoutSettingsState: WorkoutLocaleState
    )

    /**
     * Receives the unnarrowed WorkoutState, so it must cope with every state, not just an ongoing
     * fitness one.
     */
    suspend fun resolveStart(
        trainingState: TrainingsState,
        workoutState: WorkoutState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState
    )

    suspend fun loadNextState()

    fun showOverlay(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    /**
     * StartEffect calls this only after narrowing to an estimated fitness selection and an ongoing
     * fitness workout.
     */
    suspend fun saveProgress(
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState
    )

    suspend fun observeState()

    suspend fun checkInitialState()

    /**
     * Has the same parameters as finishStep and, like it, needs no ongoing workout state.
     */
    suspend fun completeStep(
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun logVideoViewed(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    fun sendEvent(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState,
        challengesState: ChallengesState
    )

    fun logWorkoutEvent(
        progressState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState,
        challengesState: ChallengesState,
        appModeLifecycleState: LifecycleState,
        fendaDexState: FocusLoadState,
        keepScreenOn: WorkoutLocaleState
    )

    suspend fun handleBuffering(
        ongoing: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        isBuffering: Boolean,
        challengesState: ChallengesState
    )

    /**
     * Not suspending. VideoOverlayViewedEffect calls it with already narrowed state and estimate.
     */
    fun reportError(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState
    )

    /** resumeTimer in the form the ticker's DelayedSoundsEffect calls it, with the loaded user. */
    suspend fun resumeTimer(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        pridaTroState: PridaTroState,
        trainingsState: TrainingsState,
        remoteConfigState: RemoteConfigState,
        userState: User2
    )

    /** handleBuffering as BufferingSoundsEffect calls it, with no arguments. */
    suspend fun handleBuffering()

    // The calls WorkoutSoundsStore makes on the player's actions and on its workout states.

    fun requestScreenOrientation(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        isSleepModeEnabled: Boolean
    )

    suspend fun signalStart(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun handlePlayerError(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun playStart(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun pausePause(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
        userState: User2?
    )

    suspend fun configureStartAudio(
        progressState: WorkoutState.Progress.FitnessProgress,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun reconcileWorkoutAudio(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun prepareExerciseState(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun beginPlayback(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun pauseResume(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun prepareFinishAudio(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    )

    suspend fun startExercise(state: GlobalState)

    suspend fun startBuffering(state: GlobalState)

    suspend fun finishBuffering(state: GlobalState)

    suspend fun requestOrientation(state: GlobalState)

    suspend fun resetOrientation(state: GlobalState)

    /** Whether the workout in [state] has reached its end. */
    fun isWorkoutFinished(state: GlobalState): Boolean
}
