package telneto.chat

import app.chat.effects.ChatAction

// Re-authorizes in the chat with forced auth, then reports the chat as opened.
internal class AuthErrorStateCoroutine(
    private val mapper: TelneToChatViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Dispatched before ChatOpened so the open is reported after the forced re-auth request.
        mapper.actionsDispatcher(ChatAction.AuthorizeInChat(forceAuth = true))
        mapper.actionsDispatcher(ChatAction.ChatOpened)
    }
}
