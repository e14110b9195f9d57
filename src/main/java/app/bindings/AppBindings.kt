package app.bindings

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User

/**
 * The chat UI's shared bindings: what the chat's formatters read about the session.
 */
object AppBindings {

    /** The chat's connected user. */
    val currentUserProvider: CurrentUserProvider = CurrentUserProvider(ChatClient.instance())

    /** Gives the user connected to the chat client; null while none is connected. */
    class CurrentUserProvider(private val chatClient: ChatClient) {
        val currentUser: User? get() = chatClient.user.value
    }
}
