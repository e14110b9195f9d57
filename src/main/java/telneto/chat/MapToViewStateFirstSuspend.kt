/*
 * Sends ChatAction.ChatOpened through the actionsDispatcher of a TelneToChatViewStateMapper
 * receiver.
 */
package telneto.chat

import app.chat.effects.ChatAction

internal suspend fun TelneToChatViewStateMapper.dispatchChatOpened() {
    actionsDispatcher.dispatch(ChatAction.ChatOpened)
}
