package app.chat.format

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User

/**
 * Simple current user provider for formatter.
 */
class CurrentUserProvider {

    /**
     * May return null; MessageFormatter.format accepts a null current user.
     */
    fun currentUser(): User? {
        return ChatClient.instance().getCurrentUser()
    }
}
