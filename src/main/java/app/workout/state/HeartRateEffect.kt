/*
 * Reacts to WorkoutAction.Resume by calling the owner's effect handler. It hands over the active
 * workout, trainings, versioned content, app-mode lifecycle and challenges state, plus the pause
 * source carried by the action.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Handle [WorkoutEffectHandler.handleResumeFromPause].
 */
internal class HeartRateEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.Resume, GlobalState, ReduxAction> {

    /**
     * PlaybackReducer handles the same Resume action by setting playback to Playing and folding
     * the pending distance, step and calorie deltas into the collected totals.
     */
    override suspend fun reduce(action: WorkoutAction.Resume, globalState: GlobalState) {

        // The pause source comes from the action; the reducer stores its resumeDateTime.
        owner.effectHandler.handleResumeFromPause(
            workoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            norteTixState = globalState.norteTixState.versionedContentState,
            lifecycleState = globalState.appModeLifecycleState,
            challengesState = globalState.challengesState,
            source = action.source
        )
    }
}
