package app.effects

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.StateHandler

/**
 * Must be invoked only while pridaTroState is Resolved; any other state makes the cast throw.
 */
internal class PridaTroLoadEffect(
    private val deps: TelneToMibeRio,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        // Only entered while web tags are available
        deps.telneToMiddleware.handleWorkoutResult(state.pridaTroState as PridaTroState.Resolved)
    }
}
