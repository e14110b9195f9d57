/*
 * Fixes the current user at construction, so a message can be rendered by invoking the object with
 * the message alone; MessageComposables does the drawing.
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

class PollMessageBody(
    private val user: User,
) {
    @Composable
    operator fun invoke(message: Message) = MessageComposables(
        message = message,
        currentUser = user
    )
}
