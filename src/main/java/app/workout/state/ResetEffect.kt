package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.PreviousExercise,
        globalState: GlobalState) {

        // PreviousExercise is handled by handleStatisticUpdate. Only workout, trainings, program
        // content, lifecycle and challenges are passed, with no step indices.
        owner.effectHandler.handleStatisticUpdate(
            activeWorkoutState = globalState.activeWorkoutState,
            trainingsState = globalState.trainingsState,
            versionedNorteTixState = globalState.norteTixState.versionedContentState,
            lifecycle = globalState.appModeLifecycleState,
            challengeState = globalState.challengesState
        )
    }
}
