package app.viewmodel.provider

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
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun showRest(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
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
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun logVideoViewed(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    fun sendEvent(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    fun logWorkoutEvent(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState,
        lifecycleState: LifecycleState,
        focusLoadState: FocusLoadState,
        workoutSettingsState: WorkoutLocaleState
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
}
