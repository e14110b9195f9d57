/*
 * A suspend function object that dispatches ChatOpened through the mapper's dispatcher on every
 * invocation.
 */
package telneto.chat

import app.chat.effects.ChatAction

internal class HandleChatLoadedStateLambda(
    private val mapper: TelneToChatViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionsDispatcher.dispatch(ChatAction.ChatOpened)
    }
}
