package app.stories2

/**
 * Data for one card passed to InfoValueCards inside the phone mock-up.
 */
data class WelcomeInfoValueCardProps(
    val iconRes: Int,
    val value: String,
    val title: String
) {
    companion object {
        /** The form StoriesStateFactory builds the cards in: the icon as iconResId. */
        operator fun invoke(iconResId: Int, value: String, title: String): WelcomeInfoValueCardProps =
            WelcomeInfoValueCardProps(iconRes = iconResId, value = value, title = title)
    }
}
