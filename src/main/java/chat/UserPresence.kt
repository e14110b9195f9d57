/*
 * Holds presence display settings separately for the current user and for other users, all enabled
 * by default.
 */
package chat

data class UserPresence(
    val currentUser: DisplayOptions = DisplayOptions(),
    val otherUsers: DisplayOptions = DisplayOptions(),
) {
    data class DisplayOptions(
        val showOnlineIndicator: Boolean = true,
        val countAsOnlineMember: Boolean = true,
    )
}
