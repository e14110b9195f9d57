package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SummaryEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.NextExercise, globalState: GlobalState) {

        // NextExercise is handled by handleTimerIncrement with the active workout, trainings,
        // program content, lifecycle and challenges.
        owner.effectHandler.handleTimerIncrement(
            activeWorkoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            versionedNorteTixState = globalState.norteTixState.versionedContentState,
            lifecycle = globalState.appModeLifecycleState,
            challengeState = globalState.challengesState
        )
    }
}
