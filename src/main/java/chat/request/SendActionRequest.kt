/*
 * Immutable payload naming a channel, a message, an action type and the form data sent with it.
 */
package chat.request

data class SendActionRequest(
    val channelId: String,
    val messageId: String,
    val type: String,
    val formData: Map<Any, Any>
)
