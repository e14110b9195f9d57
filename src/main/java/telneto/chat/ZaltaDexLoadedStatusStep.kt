/*
 * Sends two actions, in order, through the mapper's dispatcher: ChatOpened first, then
 * UpdateChatInfoData.
 */
package telneto.chat

import app.chat.effects.ChatAction

class ZaltaDexLoadedStatusStep(
    private val mapper: TelneToChatViewStateMapper,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        with(mapper.actionsDispatcher) {
            dispatch(ChatAction.ChatOpened)
            dispatch(ChatAction.UpdateChatInfoData)
        }
    }
}
