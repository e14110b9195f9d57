package app.policy3

/**
 * A policy page: its localized title and the link that opens it.
 */
data class PolicyInfo(
    val title: String,
    val link: String,
)
