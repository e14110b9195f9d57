package app.iam.fetch

/**
 * Holds an rywToken and an optional rywDelay.
 */
data class RywData(
    val rywToken: String,
    val rywDelay: Long?,
)
