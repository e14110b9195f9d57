package app.workout.state

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * See [WorkoutSideEffectHandler.handleCleanup].
 */
internal class CompleteEffect<InputState, S, A>(private val owner: WelneNixSideEffects):
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: WorkoutAction.Start, globalState: GlobalState) {

        // On Start only the trainings state is passed. The reducer itself resets the workout
        // counters.
        owner.effectHandler.handleCleanup(
            trainingsState = globalState.trainingsState
        )
    }
}
