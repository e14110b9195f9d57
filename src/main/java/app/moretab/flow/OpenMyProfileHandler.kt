/*
 * Forwards FlowAction.OpenMyProfile's source to effects.openMyProfile, a non-suspending call,
 * without consulting GlobalState or returning new state.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class OpenMyProfileHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.OpenMyProfile, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FlowAction.OpenMyProfile, state: GlobalState) {
        handler.effects.openMyProfile(action.source)
    }
}
