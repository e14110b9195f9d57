package challenges

/**
 * Initial means the unread status is not yet known, which differs from Loaded(false).
 */
sealed class MessagesState2 {
    data object Initial : MessagesState2()
    data class Loaded(
        val hasUnreadMessages: Boolean
    ) : MessagesState2()
}
