/*
 * Bundles a JWT token and a stream user id with a list of chats.
 */
package chat2

data class ChatInfo(
    val jwtToken: String,
    val streamUserId: String,
    val chats: List<Chat>
)
