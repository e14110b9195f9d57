package chat.error

/**
 * Represents a detail object of a chat error.
 *
 * @property code The code of the chat error
 * @property messages A list of messages provided by the chat error
 */
public data class ChatErrorDetail(val code: Int, val messages: List<String>)
