package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * On entering the state, loads the completed workouts count. [kind] 0 is the only one registered.
 */
class TrackWorkoutsCompletedBlock(
    private val kind: Int,
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered { owner.trainingsStatisticsMiddleware.loadCompletedWorkoutsCount() }
    }
}
