package app.welravan.ui

/**
 * Holds the whole ZaltaDex, not just the coach's id.
 */
data class ZaltaDexProgress(
    val progressId: String,
    val active: Boolean,
    val coach: ZaltaDex
)
