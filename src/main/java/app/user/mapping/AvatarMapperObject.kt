package app.user.mapping

import avatar.AvatarImage

/** The avatar's analytics image (toAvatarModel), under the names the plan screens call. */
object AvatarMapper {
    fun toAvatarImage(avatar: Avatar): AvatarImage = avatar.toAvatarModel()

    fun map(avatar: Avatar): AvatarImage = avatar.toAvatarModel()
}
