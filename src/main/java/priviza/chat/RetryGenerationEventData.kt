/*
 * The payload of a retry-generation tap. The chat reducer's handler ignores it.
 */
package priviza.chat

data class RetryGenerationEventData(
    val retryMessageId: String,
)
