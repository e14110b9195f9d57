/*
 * Contributes a single effect to a state's builder block: a SyncOpenScreenEffect bound to the step
 * tracker flow store.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Block of sendDailyStepsStatistics: on entering the state, SyncOpenScreenEffect dispatches SendStepsStats.
 */
class DailyStepsStatisticsBlock(private val kind: Int, private val store: StepTrackerFlowStore) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    /**
     * Each call adds a new effect instance, and every instance holds the same store.
     */
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(SyncOpenScreenEffect(store))
    }
}
