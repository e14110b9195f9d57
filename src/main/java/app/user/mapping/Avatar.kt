package app.user.mapping

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import avatar.UserAvatarColors
import user.User2 as User
import java.util.Locale

sealed class Avatar {

    data class Placeholder(val avatarResId: Int = 0) : Avatar()

    data class UrlAvatar(val avatarUrl: String) : Avatar()

    data class LetterAvatar(
        val letter: String,
        val placeholderColor: Color,
        val contentColor: Color
    ) : Avatar()

    companion object {
        /** The user's avatar, in the form the profile's state builder calls. */
        fun from(user: User): Avatar = AvatarResolverFactory.fromUser(user)
    }

    object AvatarResolverFactory {
        /** The user's avatar, under the name the plan and course mappers call. */
        fun create(user: User): Avatar = fromUser(user)

        fun fromUser(user: User): Avatar {
            // An empty userPic is treated like a missing one and falls back to a letter avatar.
            return user.userPic
                ?.takeIf(String::isNotEmpty)
                ?.let { UrlAvatar(it) }
                ?: LetterAvatar(user)
        }

        /**
         * Overload keyed on User; the call inside passes named fields, so it builds the data
         * class. Locale.ROOT keeps uppercasing the same on every device locale.
         */
        private fun LetterAvatar(user: User): Avatar {
            // First character of the name, or "?" when the name is empty
            val letter = user.fullName.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "?"
            // toColorInt throws on a colour string it cannot parse.
            val colorPair = UserAvatarColors.Factory.pick(user.id.toInt())
            return LetterAvatar(
                letter = letter,
                placeholderColor = Color(colorPair.placeholderColor.toColorInt()),
                contentColor = Color(colorPair.letterColor.toColorInt()),
            )
        }
    }
}
