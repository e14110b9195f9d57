package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * On entering the state, syncs the pending finished-workout events. [kind] 0 is the only one registered.
 */
class SyncPendingWorkoutEventsBlock(
    private val kind: Int,
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(SyncPendingWorkoutFinishedEvents<GlobalState>(owner))
    }
}
