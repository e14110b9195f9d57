/*
 * Routes FlowAction.BackClicked to effects.onBack, the same effect BackPressedHandler calls for
 * the statistics screen's BackClicked.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class BackClickedHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FlowAction.BackClicked, state: GlobalState) {
        handler.effects.onBack()
    }
}
