/*
 * Acts as a function over an InStateBuilderBlock that wires the store's ticker into a collect
 * effect. Each Long value from store.ticker.observeElapsed() is handed to a SeekEffect that is
 * built with the same store and typed over GlobalState.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class StateConditionHandler(
    private val store: CourseReducer3,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        with(block) {
            // Each invoke registers a new collect effect over store.ticker.observeElapsed().
            addCollectEffect(store.ticker.observeElapsed(), SeekEffect<Long, GlobalState>(store))
        }
    }
}
