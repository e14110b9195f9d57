/*
 * Declares the contract for the side effects of workout actions: one handler per action kind, plus
 * setup, navigation, treadmill settings and cleanup. Each method receives only the slices of app
 * state it needs, as separate arguments. handleResumeWorkout alone gets LoadState and
 * AvailabilityState. Handlers that may suspend are suspend functions, and the rest return Unit?
 * without suspending.
 */
package app.workout.state

import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.workout.distance.TreadmillSettingsArea
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import app.dagger.factories.WorkoutState
import app.factories6.FeatureAccessState
import app.lifecycle3.LifecycleState
import app.collections.TrainingsState
import challenges.ChallengesState
import devicesettings.LocaleSettingsState
import braratix.NorteTixState
import braratix.ProgramProgressState
import profilesync.LoadState
import stepTracker.availability.AvailabilityState

/**
 * Because the interface is internal, implementations and callers stay inside this module.
 */
internal interface WorkoutEffectHandler {
    /**
     * Shares FocusLoadState only with handleExerciseStep. It takes challengesState before
     * lifecycleState, while the statistic and timer handlers use the opposite order. The types
     * differ, so a swapped call fails to compile.
     */
    suspend fun handleStart(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState,
        lifecycleState: LifecycleState,
        focusLoadState: FocusLoadState,
    )

    suspend fun handleStatisticUpdate(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        challengesState: ChallengesState,
    )

    /**
     * Its parameters match handleStatisticUpdate exactly in type and order, so one set of state
     * reads can feed both.
     */
    suspend fun handleTimerIncrement(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        challengesState: ChallengesState,
    )

    /**
     * This and the other non-suspending handlers return Unit? rather than Unit, so callers must
     * accept a possible null result.
     */
    fun handleNavigation(
        localeSettingsState: LocaleSettingsState,
        featureAccessState: FeatureAccessState
    ): Unit?

    fun handleSetup(
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        featureAccessState: FeatureAccessState
    ): Unit?

    fun handleNextExercise(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    ): Unit?

    fun handleGoToExercise(
        fromStepIndex: Int,
        toStepIndex: Int,
        workoutState: WorkoutState,
        trainingsState: TrainingsState
    ): Unit?

    fun handlePause(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        source: WorkoutPauseSource,
        challengesState: ChallengesState
    ): Unit?

    suspend fun handleResumeFromPause(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        lifecycleState: LifecycleState,
        challengesState: ChallengesState,
        source: WorkoutPauseSource
    )

    /**
     * This is the only handler given ProgramProgressState alongside NorteTixState.
     */
    suspend fun handleExerciseStep(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        programProgressState: ProgramProgressState,
        lifecycleState: LifecycleState,
        focusLoadState: FocusLoadState,
        norteTixState: NorteTixState,
    )

    /**
     * As a suspend function it must be called from a coroutine, and unlike handleStart it receives
     * no lifecycle or focus state.
     */
    suspend fun handleFinish(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        norteTixState: NorteTixState,
        challengesState: ChallengesState
    )

    /**
     * This is the only handler given NavigationState, which it receives alongside workout and
     * lifecycle state, and it returns without suspending.
     */
    fun handleNavigate(
        workoutState: WorkoutState,
        navigationState: NavigationState,
        lifecycleState: LifecycleState
    ): Unit?

    fun handleTreadmillSettingsClicked(
        trainingsState: TrainingsState,
        featureAccessState: FeatureAccessState,
        area: TreadmillSettingsArea
    ): Unit?

    fun handleCleanup(
        trainingsState: TrainingsState
    ): Unit?

    suspend fun handleResumeWorkout(
        workoutState: WorkoutState,
        trainingsState: TrainingsState,
        loadState: LoadState,
        availabilityState: AvailabilityState,
        featureAccessState: FeatureAccessState,
    )
}
