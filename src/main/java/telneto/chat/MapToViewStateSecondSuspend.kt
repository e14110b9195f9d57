/*
 * Sends TelneToAction.CloseChat through the actionsDispatcher of a TelneToChatViewStateMapper
 * receiver.
 */
package telneto.chat

import app.effects.TelneToAction

internal suspend fun TelneToChatViewStateMapper.dispatchCloseChat() {
    actionsDispatcher.dispatch(TelneToAction.CloseChat)
}
