/*
 * Adds an unordered step to a state's builder block that calls fetchSignals on the sounds
 * middleware directly, without dispatching an action first.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * On entering the state, loads the workout sounds.
 */
class LoadWorkoutSoundsBlock(
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered { owner.workoutSoundsMiddleware.fetchSignals() }
    }
}
