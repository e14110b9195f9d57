/*
 * Forwards each User unchanged to the composer's C function, the same call UserSelectionHandler
 * makes.
 */
package app.messagecomposer

import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class UserMentionHandler(
    private val messageComposer: MessageComposerView,
) : Function1<User, Unit> {
    override fun invoke(user: User) {
        messageComposer.C.invoke(user)
    }
}
