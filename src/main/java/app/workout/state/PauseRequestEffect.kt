package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PauseRequestEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.Pause, globalState: GlobalState) {

        // action.source is passed through so the three pause sources stay distinct, the same split
        // the reducer maps to Paused or Suspended.
        owner.effectHandler.handlePause(
            activeWorkoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            versionedNorteTixState = globalState.norteTixState.versionedContentState,
            lifecycle = globalState.appModeLifecycleState,
            pauseSource = action.source,
            challengeState = globalState.challengesState
        )
    }
}
