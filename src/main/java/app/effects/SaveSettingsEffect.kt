/*
 * Handles StreamChatOpen by opening the chat through telneToMiddleware, combining the current
 * chatState from the global state with flags taken from the action.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveSettingsEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<TelneToAction.StreamChatOpen, GlobalState, InputState> {

    override suspend fun reduce(action: TelneToAction.StreamChatOpen, state: GlobalState) {
        // The parameter names differ from the action's fields: shouldShowChat goes to
        // prevStartDaySelected and shouldOpenAttachments goes to requestPurchaseOnFail.
        middleware.telneToMiddleware.openChat(
            userState = state.chatState,
            prevStartDaySelected = action.shouldShowChat,
            telneToCoachChatSource = action.source,
            requestPurchaseOnFail = action.shouldOpenAttachments,
        )
    }
}
