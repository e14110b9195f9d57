/*
 * Sets an accessibility content description on a semantics node, mapping the user's avatar kind
 * (placeholder, user image or letter) to a fixed label, and is passed as a semantics properties
 * lambda.
 */
package profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import avatar.Avatar
import moretab.UserViewState

class AvatarSemantics(
    private val state: UserViewState
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        val description = when (state.userAvatar) {
            is Avatar.Placeholder -> "Avatar placeholder"
            is Avatar.User -> "User Avatar"
            is Avatar.Letter -> "Letter Avatar"
        }

        semanticsReceiver.contentDescription = description
    }
}
