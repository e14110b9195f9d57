@file:JvmName("UserAvatarKt")

package app.contentbuilder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.playback.AvatarData
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import avatarui.rememberAvatarPainter as createAvatarPainter
import app.user.mapping.Avatar
import app.render.composeBody

@Composable
internal fun UserAvatar(
    data: AvatarData,
    size: Dp,
    textStyle: TextStyle = LocalTypography.current.heading,
) {
    // The when covers every AvatarData variant with no else, so a new variant stops compiling
    // until it is mapped here.
    val avatar = when (data) {
        is AvatarData.Letter -> Avatar.LetterAvatar(
            data.letter,
            data.backgroundColor,
            data.contentColor,
        )

        is AvatarData.Url -> Avatar.UrlAvatar(data.url)
        is AvatarData.Placeholder -> Avatar.Placeholder(data.resId)
    }
    val painter = createAvatarPainter(avatar, size, textStyle)
    // Only the Letter variant passes true as the second argument.
    ui.avatar.UserAvatar(
        painter,
        data is AvatarData.Letter,
        Modifier,
        "User avatar",
        size,
        LocalColors.current.avatarBackground,
        LocalColors.current.avatarBackground,
        1.dp,
    )
}

/**
 * The avatar in the compiled form that the first commit's `TextStyleComposable` calls by this file's
 * class name: every argument given (the size as its `Dp`'s float), no default mask; draws
 * [UserAvatar] with this composer.
 */
@JvmName("UserAvatar")
internal fun UserAvatar(data: AvatarData, size: Dp, textStyle: TextStyle, composer: Composer, changed: Int) =
    composer.composeBody { UserAvatar(data, size, textStyle) }
