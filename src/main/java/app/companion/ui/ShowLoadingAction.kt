/*
 * A suspend callback that dispatches the load-chat-info action through the mapper's actions
 * dispatcher.
 */
package app.companion.ui

import app.chat.effects.ChatAction

class ShowLoadingAction(
    private val mapper: FensaRiaViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionsDispatcher.dispatch(ChatAction.LoadChatInfoData)
    }
}
