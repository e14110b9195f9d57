/*
 * When the more tab opens, computes the unread chat message count from GlobalState.chatState and
 * hands it to effects.onMoreTabOpened; the nullable Unit result is dropped.
 */
package app.moretab.flow

import app.chat.effects.getUnreadMessagesCount
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class MoreTabOpenedHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.MoreTabOpened, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FlowAction.MoreTabOpened, state: GlobalState) {
        handler.effects.onMoreTabOpened(state.chatState.getUnreadMessagesCount())
    }
}
