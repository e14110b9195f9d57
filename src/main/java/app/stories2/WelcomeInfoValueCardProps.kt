package app.stories2

/**
 * Data for one card passed to InfoValueCards inside the phone mock-up.
 */
internal data class WelcomeInfoValueCardProps(
    val iconRes: Int,
    val value: String,
    val title: String
)
