/*
 * Closed set of chat events: message text updates, typing start and stop, chat blocking, and
 * stream errors.
 */
package ai.companion.chat

sealed class ChatEvent {
    data class MessageUpdated(val messageId: String, val messageText: String) : ChatEvent()
    data object StartedTyping : ChatEvent()
    data object StoppedTyping : ChatEvent()
    data object BlockChat : ChatEvent()
    data object StreamErrorReceived : ChatEvent()
}
