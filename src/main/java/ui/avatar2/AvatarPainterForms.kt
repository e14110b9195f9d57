package ui.avatar2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.user.mapping.Avatar
import avatar.createAvatarPainter as avatarPainter

/**
 * The avatar's painter in the extension form that `app.ui.common.ProfileHeader` calls (written from
 * its caller): the built [avatar.createAvatarPainter] for this avatar, [size] in dp, [textStyle] the
 * header's title style.
 */
@Composable
fun Avatar.createAvatarPainter(size: Int, textStyle: TextStyle): Painter = avatarPainter(this, size, textStyle)
