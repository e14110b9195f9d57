/*
 * A function object that, given an in-state builder scope, adds one SyncScreenOpenEffect for the
 * store, with no ordering constraint, as the loadStepsOnStart state's body.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal class ConditionalStateTransition(private val store: StepTrackerFlowStore) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        scope.addUnordered(SyncScreenOpenEffect(store))
    }
}
