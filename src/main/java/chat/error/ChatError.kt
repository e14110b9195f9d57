package chat.error

/**
 * Represents a single chat error.
 *
 * @property code Error code, like 4
 * @property message Error message, like "Error message"
 * @property statusCode Status code of the response, like 400
 * @property exceptionFields Map of exception fields, like "exception_field" to "exception field message"
 * @property moreInfo More info about the error
 * @property details A list of the error details
 * @property duration The request duration of the chat error, if available.
 */
public data class ChatError(
    val code: Int = -1,
    val message: String = "",
    val statusCode: Int = -1,
    val exceptionFields: Map<String, String> = emptyMap(),
    val moreInfo: String = "",
    val details: List<ChatErrorDetail> = emptyList(),
    public var duration: String = "",
)
