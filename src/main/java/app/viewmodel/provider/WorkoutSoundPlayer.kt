/*
 * Implements WorkoutEffects as a player with no state: it has no fields, and its injected
 * constructor takes no arguments, so every instance behaves alike and the store may call its
 * members in any order. Each override returns as soon as it is called without reading its
 * arguments, with two exceptions. reportError inspects the ongoing workout's player state and
 * writes one log line. isWorkoutFinished answers false. None of the suspending overrides contains
 * a suspension point, so each finishes inside the caller's coroutine without yielding.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.TrainingsState
import app.dagger.factories.PlayerState2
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
import javax.inject.Inject
import logging.Logger

/**
 * The player WorkoutClient hands to the workout sounds store (LoaderFactory casts its result to
 * this type). Nothing in the tree says what any of these calls play, so each does nothing (reportError
 * logs the player's error) and a workout is never reported finished here; written from its callers alone.
 */
class WorkoutSoundPlayer @Inject constructor() : WorkoutEffects {

    /**
     * Receives the user along with five workout and app states, but reads none of them and returns
     * nothing, so no combination of states changes what the call does.
     */
    override suspend fun prepareExercise(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        pridaTroState: PridaTroState,
        trainingState: TrainingsState,
        remoteConfigState: RemoteConfigState,
        user: User2
    ) {
    }

    /**
     * quality, bitrate and averageBitrate are plain Ints with no range check, so any values are
     * accepted, including zero and negatives, and none has an effect.
     */
    override suspend fun updateVideoQuality(
        quality: Int,
        bitrate: Int,
        averageBitrate: Int,
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        mediaCacheState: MediaCacheState
    ) {
    }

    /**
     * index is not checked against the estimate's exercises, so an out-of-range or negative index
     * raises nothing.
     */
    override fun navigateToRest(
        index: Int,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        userNavigation: UserNavigation,
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        challengesState: ChallengesState,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    ) {
    }

    override fun pauseTimer(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun showRest(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    /**
     * elapsedDelta is ignored, so no timer is scheduled, and a delta of zero or a negative delta
     * gives the same result as any other.
     */
    override fun scheduleTimer(
        ongoing: WorkoutState.Ongoing.FitnessOngoing,
        estimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        elapsedDelta: Int
    ) {
    }

    override suspend fun processStepTransition(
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
    ) {
    }

    override suspend fun finishStep(
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    ) {
    }

    /**
     * This is one of two resumeTimer overloads, chosen when the caller passes a NorteTixState and
     * the byUser flag; the result is the same whether byUser is true or false.
     */
    override suspend fun resumeTimer(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        byUser: Boolean
    ) {
    }

    /**
     * Since this is not a suspend function, it can be called outside a coroutine; like
     * navigateToRest, it accepts any index without a check.
     */
    override fun goToExercise(
        index: Int,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        userNavigation: UserNavigation,
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        challengesState: ChallengesState,
        trainingState: TrainingsState,
        norteTixState: NorteTixState
    ) {
    }

    /**
     * The five Int values are never combined or compared, so values out of order, such as
     * preSeconds larger than seconds, cause no error and nothing can overflow.
     */
    override suspend fun updateCalories(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        mediaCacheState: MediaCacheState,
        seconds: Int,
        preCalories: Int,
        preSeconds: Int,
        calories: Int,
        totalDuration: Int
    ) {
    }

    /**
     * Nothing is tracked here, because the settings state passed in is never read.
     */
    override fun trackAnalytics(userSettingsState: NorteTixState) {
    }

    override suspend fun fetchExercise(
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        featureAccessState: FeatureAccessState,
        workoutSettingsState: WorkoutLocaleState
    ) {
    }

    /**
     * The parameter is the base WorkoutState, so the call accepts a workout state of any kind, not
     * only Ongoing, and inspects none of them.
     */
    override suspend fun resolveStart(
        trainingState: TrainingsState,
        workoutState: WorkoutState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState
    ) {
    }

    /**
     * This call and the two no-argument calls below take no input and return at once, so calling
     * them before or after any other member changes nothing.
     */
    override suspend fun loadNextState() {
    }

    override fun showOverlay(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    ) {
    }

    /**
     * Nothing is written, so no progress persists from this call, whatever the estimate holds.
     */
    override suspend fun saveProgress(
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState
    ) {
    }

    override suspend fun observeState() {
    }

    override suspend fun checkInitialState() {
    }

    override suspend fun completeStep(
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun logVideoViewed(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    ) {
    }

    override fun sendEvent(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState,
        challengesState: ChallengesState
    ) {
    }

    override fun logWorkoutEvent(
        progressState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState,
        challengesState: ChallengesState,
        appModeLifecycleState: LifecycleState,
        fendaDexState: FocusLoadState,
        keepScreenOn: WorkoutLocaleState
    ) {
    }

    /**
     * handleBuffering is overloaded: this form carries the buffering flag, and the no-argument
     * form below is picked for calls made without arguments. Both return without acting, whatever
     * isBuffering holds.
     */
    override suspend fun handleBuffering(
        ongoing: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        isBuffering: Boolean,
        challengesState: ChallengesState
    ) {
    }

    /** A video overlay was shown: when it shows the player's error, the error is logged with the workout it stopped. */
    override fun reportError(
        activeWorkoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState
    ) {
        // This safe cast with an early return lets only a PlayerState2.Error through. A player
        // state of any other kind, or null, ends the call without logging. For example, a state
        // that is not an error returns here, while an Error whose code is 4 goes on to the log
        // line.
        val error = activeWorkoutState.workoutPlaybackState.playerState as? PlayerState2.Error ?: return
        // The line joins the error code, the workout's id and the progress state's string form.
        // With code 4 and workout id 17, it begins "Workout video player error 4 in workout 17 at"
        // and ends with the progress state. trainingsState takes no part.
        Logger.error("Workout video player error ${error.code} in workout ${workoutEstimate.workout.id} at ${activeWorkoutState.workoutProgressState}")
    }

    /**
     * This second resumeTimer overload is told apart by its PridaTroState, RemoteConfigState and
     * User2 parameters, and it too returns at once.
     */
    override suspend fun resumeTimer(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        pridaTroState: PridaTroState,
        trainingsState: TrainingsState,
        remoteConfigState: RemoteConfigState,
        userState: User2
    ) {
    }

    override suspend fun handleBuffering() {
    }

    /**
     * isSleepModeEnabled is not read, so no orientation is requested whether it is true or false.
     */
    override fun requestScreenOrientation(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        isSleepModeEnabled: Boolean
    ) {
    }

    override suspend fun signalStart(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun handlePlayerError(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun playStart(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    /**
     * pausePause is the only member here that takes a nullable User2; a null user is accepted and,
     * since it is never read, changes nothing.
     */
    override suspend fun pausePause(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState,
        pridaTroState: PridaTroState,
        remoteConfigState: RemoteConfigState,
        userState: User2?
    ) {
    }

    /**
     * The workout arrives as WorkoutState.Progress.FitnessProgress rather than Ongoing, as in
     * processStepTransition, and it is ignored either way.
     */
    override suspend fun configureStartAudio(
        progressState: WorkoutState.Progress.FitnessProgress,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun reconcileWorkoutAudio(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun prepareExerciseState(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        workoutEstimate: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun beginPlayback(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun pauseResume(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    override suspend fun prepareFinishAudio(
        workoutState: WorkoutState.Ongoing.FitnessOngoing,
        fitnessWorkoutModel: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        userSettingsState: NorteTixState
    ) {
    }

    /**
     * These four GlobalState members each receive the whole store state and read none of it, so
     * each acts the same for any state.
     */
    override suspend fun startExercise(state: GlobalState) {
    }

    override suspend fun startBuffering(state: GlobalState) {
    }

    override suspend fun finishBuffering(state: GlobalState) {
    }

    override suspend fun requestOrientation(state: GlobalState) {
    }

    override suspend fun resetOrientation(state: GlobalState) {
    }

    /**
     * Answers false for every GlobalState without reading it, so a caller testing this player
     * never gets true.
     */
    override fun isWorkoutFinished(state: GlobalState): Boolean = false
}
