/*
 * Renders up to maxUsersToShow user avatars side by side in one row, overlapping neighbours
 * through negative spacing. Each avatar comes from the themed Avatar component in the local
 * composition, fed with the user's image URL and initials, and an empty list draws nothing.
 */
package app.chat.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.chat.theme.CommandActionsLocal
import app.chat.user.UserInitials
import androidx.compose.ui.graphics.Brush
import io.getstream.chat.android.models.User

@Composable
fun AvatarStack(
    users: ArrayList<User>,
    modifier: Modifier = Modifier,
    maxUsersToShow: Int = 3,
    avatarSize: Float = 20f,
    overlap: Int = 7,
    mainBrush: Brush = CommandActionsLocal.brushes.current.main,
    avatarTextStyle: TextStyle = CommandActionsLocal.typography.current.avatar,
    avatarOffset: DpOffset = DpOffset(0.dp, 0.dp),
) {
    if (users.isEmpty()) return

    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy((-overlap).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // zIndex counts from the full list size, not the shown count: with 5 users and 3 shown,
        // indices 0, 1 and 2 get 5, 4 and 3.
        users.take(maxUsersToShow).forEachIndexed { index, user ->
            // Earlier avatars are drawn above the ones that follow them
            CommandActionsLocal.components.current.Avatar(
                initialsOffset = avatarOffset,
                modifier = Modifier
                    .size(avatarSize.dp)
                    .zIndex((users.size - index).toFloat()),
                textStyle = avatarTextStyle,
                imageUrl = user.image,
                initials = UserInitials.of(user),
                placeholder = null,
                contentDescription = null,
                mainBrush = mainBrush
            )
        }
    }
}
