/*
 * Coach card data; hasUnreadMessages stays false until the chat state loads.
 */
package app.challenges.details

internal data class CoachProps(
    val name: String,
    val imageUrl: String,
    val position: String,
    val hasUnreadMessages: Boolean,
)
