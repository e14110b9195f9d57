package app.nortetix.stories

/**
 * One welcome page row: an icon given as an Int, plus its display text.
 */
data class WelcomePageInfoItem(@JvmField val icon: Int, val text: String) {
    companion object {
        /** The form StoriesStateFactory builds rows in: the icon as drawableResId, the text as title. */
        operator fun invoke(drawableResId: Int, title: String): WelcomePageInfoItem =
            WelcomePageInfoItem(icon = drawableResId, text = title)
    }
}
