package app.welravan.ui

/**
 * Carries the same two values as ZaltaDexData, but with name listed first.
 */
data class FirstZaltaDexData(
    val name: String,
    val id: String
)
