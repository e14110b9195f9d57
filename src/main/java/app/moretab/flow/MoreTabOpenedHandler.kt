package app.moretab.flow

import app.chat.effects.getUnreadMessagesCount
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class MoreTabOpenedHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.MoreTabOpened, GlobalState> {

    override suspend fun reduce(action: FlowAction.MoreTabOpened, state: GlobalState) {
        // The unread chat count is computed from the chat state given with this action.
        handler.effects.onMoreTabOpened(state.chatState.getUnreadMessagesCount())
    }
}
