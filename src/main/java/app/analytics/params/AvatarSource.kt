/*
 * Labels an avatar image by its source: user-set image, default image or initials, one fixed
 * string each.
 */
package app.analytics.params

import avatar.AvatarImage

fun getAvatarSourceName(avatarImage: AvatarImage): String {
    return when (avatarImage) {
        is AvatarImage.UserImage -> "user_set_image"
        is AvatarImage.DefaultImage -> "default_image"
        is AvatarImage.InitialImage -> "initials"
    }
}
