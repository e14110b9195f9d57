/*
 * On WorkoutAction.Pause, passes the pause source to the owner's pause handler. It also passes the
 * active workout, trainings, versioned content, lifecycle and challenges state.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class PauseRequestEffect(private val owner: WelneNixSideEffects):
    ReduceHandler<WorkoutAction.Pause, GlobalState, ReduxAction> {

    /**
     * PlaybackReducer maps this same source to Suspended for SystemButton or Automation and to
     * Paused for AppButton.
     */
    override suspend fun reduce(action: WorkoutAction.Pause, globalState: GlobalState) {

        owner.effectHandler.handlePause(
            workoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            norteTixState = globalState.norteTixState.versionedContentState,
            lifecycleState = globalState.appModeLifecycleState,
            source = action.source,
            challengesState = globalState.challengesState
        )
    }
}
