/*
 * Draws a single user with the ChatComponents read from CommandActionsLocal and forwards
 * onUserClick, or skips when the flags allow it; the user's change bits are filled in only when
 * the caller left mask 6 empty.
 */
package app.chat.compose2

import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.User
import kotlin.jvm.functions.Function3
import theme.ChatComponents
import theme.CommandActionsLocal

class UserItemComposable(
    val onUserClick: ((User) -> Unit)?
) : Function3<User, Composer, Int, Unit> {

    override fun invoke(user: User, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or if (composer.p(user)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4, so the match needs bits 1 and 4 set and bit 0 clear.
        // For example, changed 16 with composer.p false gives flags 18, which is the skip case.
        if ((flags and 0x13) == 18 && composer.d()) {
            composer.skipToGroupEnd()
        } else {
            val chatComponents =
                composer.z(CommandActionsLocal.chatComponents) as ChatComponents

            chatComponents.UserItem(
                user,
                onUserClick,
                composer,
                flags and 0xe
            )
        }
    }
}
