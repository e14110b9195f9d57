/*
 * Builds a large top bar with the given title and two trailing actions: a chat icon and the user's
 * avatar. The avatar painter is made at 40 dp using the theme's headline medium style. The actions
 * are collected into a list and passed to the bar as an array. The chat handler runs inside a
 * coroutine launched from the composition's scope, while the profile click is passed through
 * unchanged.
 */
package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.theme.colorsLocal
import app.theme.typographyLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appbar.LargeTopBar
import app.ui.components3.NavAction.Custom
import app.ui.components3.NavAction.IconAction
import kotlinx.coroutines.launch
import ui.avatar2.createAvatarPainter
import app.user.mapping.Avatar

@Composable
fun ProfileHeader(
    userAvatar: Avatar,
    title: String,
    onProfileClick: () -> Unit,
    intercomChatClick: () -> Unit,
) {
    // This scope belongs to this composable, so coroutines started by chat clicks are cancelled
    // when it leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    val avatarPainter = createAvatarPainter(
        userAvatar,
        40.dp,
        typographyLocal.current.headlineMedium,
    )

    val intercomPainter = painterResource(R.drawable.ic_chat_fill)

    // Keyed on the scope and the handler, so the lambda keeps its identity while neither changes. It
    // uses the intercomChatClick passed in the latest composition.
    val onIntercomClick: () -> Unit = remember(coroutineScope, intercomChatClick) {
        { coroutineScope.launch { intercomChatClick() } }
    }

    // The chat action is added first and the avatar second, and toTypedArray keeps that order.
    val actions = buildList {
        add(
            IconAction(
                icon = intercomPainter,
                contentDescription = "",
                onClick = onIntercomClick,
                border = colorsLocal.current.actionIcon,
            ),
        )
        add(
            Custom(
                content = {
                    Image(
                        painter = avatarPainter,
                        contentDescription = null,
                    )
                },
                onClick = onProfileClick,
            ),
        )
    }

    LargeTopBar(
        title = title,
        actions = actions.toTypedArray(),
        modifier = Modifier,
        color = colorsLocal.current.topBarBackground,
    )
}
