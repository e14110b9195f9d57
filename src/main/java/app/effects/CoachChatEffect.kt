/*
 * Turns each ChatScreenViewed action into one connectStreamChat call, gathering its arguments from
 * both the action and several slices of the global state.
 */
package app.effects

import redux.ReduxAction
import app.chat.effects.getUnreadMessagesCount
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class CoachChatEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ChatScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.ChatScreenViewed,
        state: GlobalState,
    ) {
        // Some argument names differ from their sources: the unread count computed from chatState
        // goes in as eventQueueState, and the action's channelId goes in as reviewState.
        deps.telneToMiddleware.connectStreamChat(
            source = action.source,
            consentsState = state.consentsState,
            paywallState = FeatureAccessStateFactory.create(state),
            chatSettingsState = state.zaltaDexState,
            userState = state.chatState,
            permissionState = state.hardwareState,
            eventQueueState = state.chatState.getUnreadMessagesCount(),
            reviewState = action.channelId,
            connectionStatus = action.connectionStatus,
        )
    }
}
