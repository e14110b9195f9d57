/*
 * Maps each SentMessageToChat onto trackScreenView: source passes through, tabIndex becomes
 * position, and hasAttachments is passed as isStartDateChanged; the state is not read.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ItemUpdateEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.SentMessageToChat, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.SentMessageToChat,
        state: GlobalState,
    ) = deps.telneToMiddleware.trackScreenView(
        source = action.source,
        position = action.tabIndex,
        isStartDateChanged = action.hasAttachments,
    )
}
