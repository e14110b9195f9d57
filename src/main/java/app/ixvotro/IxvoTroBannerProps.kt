package app.ixvotro

import actions.ActionFlow

/**
 * A null discount hides the badge, and clicked receives the latest visibility value.
 */
data class IxvoTroBannerProps(
    val imageRes: Int,
    val bannerTitle: String,
    val productTitle: String,
    val discount: String?,
    val actionText: String,
    val viewed: ActionFlow<suspend () -> Unit>,
    val clicked: ActionFlow<suspend (Float) -> Unit>
)
