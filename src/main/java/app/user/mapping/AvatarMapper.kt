/*
 * Converts an Avatar into an AvatarImage, where only letter avatars carry data: a colour string.
 */
package app.user.mapping

import androidx.compose.ui.graphics.toArgb
import avatar.AvatarImage

/**
 * The URL is not passed on; ARGB 0xFF0000FF formats as "0000FF", padded to six digits.
 */
fun Avatar.toAvatarModel(): AvatarImage = when (this) {
    is Avatar.Placeholder -> AvatarImage.DefaultImage
    is Avatar.UrlAvatar -> AvatarImage.UserImage
    is Avatar.LetterAvatar -> AvatarImage.InitialImage(
        // RGB hex of the placeholder colour, alpha dropped
        color = "%06X".format(placeholderColor.toArgb() and 0xFFFFFF)
    )
}
