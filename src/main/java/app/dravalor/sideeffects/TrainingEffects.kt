/*
 * Declares the side-effect operations that the player event handlers call, each receiving the
 * loaded fitness workout plus slices of global state rather than the whole state. In the shown
 * handlers, fast-forward leads to onExerciseEnded, Confirmed to onCountdownStarted, progress drags
 * to syncProgress, ticks to fetchMedia and Cancelled to onPausedChanged. Most methods suspend, but
 * onCountdownStarted, onPausedChanged and onStateChanged are plain functions, so implementations
 * cannot call suspending code from them directly.
 */
package app.dravalor.sideeffects

import app.collections.TrainingsState
import app.lifecycle3.LifecycleState
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import challenges.ChallengesState
import devicesettings.WorkoutLocaleState
import braratix.NorteTixState
import braratix.ProgramProgressState
import user.User2 as User

interface TrainingEffects {
    /**
     * Takes the progress wrapper rather than an ongoing state, and is the only method here that
     * also receives program progress state.
     */
    suspend fun loadExercise(
        progress: WorkoutState.Progress.LongVideoProgress,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        programState: ProgramProgressState,
        norteTixState: NorteTixState,
        appModeState: LifecycleState,
        fendaDexState: FocusLoadState,
        workoutLocaleState: WorkoutLocaleState
    )

    /**
     * Receives both the new and the previous progress value so an implementation can compare them;
     * the shown caller passes them straight from the drag event.
     */
    suspend fun syncProgress(
        progress: Float,
        oldProgress: Float,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun onIntervalChanged(
        index: Int,
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun onLastRep(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun onRepPerformed(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState,
        isWorkoutCompleted: Boolean,
        challengesState: ChallengesState
    )

    /**
     * Takes an ongoing state, so a caller holding a LongVideoProgress must unwrap it first, as
     * PlaybackEffect does with lastProgress.
     */
    fun onCountdownStarted(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState,
        appModeState: LifecycleState,
        fendaDexState: FocusLoadState,
        workoutLocaleState: WorkoutLocaleState
    )

    suspend fun onSkipRequested(
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState
    )

    suspend fun prepareSession(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        user: User,
        challengesState: ChallengesState
    )

    suspend fun onExerciseEnded(
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState
    )

    fun onPausedChanged(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    /**
     * Needs a loaded user, and the tick handler skips the call entirely when user properties are
     * not loaded.
     */
    suspend fun fetchMedia(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        user: User
    )

    suspend fun onMuteChanged(muted: Boolean)

    fun onStateChanged(
        ongoing: WorkoutState.Ongoing.LongVideoOngoing,
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    suspend fun onSessionFinished(
        workout: WorkoutEstimate.FitnessEstimate,
        state: TrainingsState,
        norteTixState: NorteTixState
    )
}
