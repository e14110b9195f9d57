/*
 * Binds a user click callback, and each composable invoke passes the given user list and that
 * callback to MentionList.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import io.getstream.chat.android.models.User
import components.CommandActionsLocal

internal class UserListLambda(private val onUserClick: (User) -> Unit) {
    @Composable
    operator fun invoke(list: List<User>) {
        val actions = CommandActionsLocal.current
        actions.MentionList(list, onUserClick)
    }
}
