/*
 * Builds a placeholder and letter color pair by letting IndexedPicker choose, from an optional
 * int, one entry of a fixed four-pair list.
 */
package avatar

import app.ui.components.IndexedPicker

data class UserAvatarColors(val placeholderColor: String, val letterColor: String) {

    object Factory {
        fun pick(integer: Int?): UserAvatarColors {
            // Destructuring takes the first element as the placeholder color and the second as the
            // letter color.
            val (placeholderColor, letterColor) = IndexedPicker.pick(integer, UserAvatarColors.colorPairs)
            return UserAvatarColors(placeholderColor, letterColor)
        }
    }

    companion object {

        /**
         * Each pair is #AARRGGBB hex, placeholder color first and letter color second.
         */
        val colorPairs = listOf(
            Pair("#FFDBDEE0", "#FF385C7B"),
            Pair("#FFDCE5CD", "#FF2F6B61"),
            Pair("#FFDFDAE1", "#FF5C4785"),
            Pair("#FFE9D8DC", "#FF95466A"),
        )
    }
}
