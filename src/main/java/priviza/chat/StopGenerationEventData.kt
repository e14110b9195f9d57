/*
 * Holds the message id that is passed to a Loaded state's onStopGenerationClick action.
 */
package priviza.chat

internal data class StopGenerationEventData(val messageId: String)
