/*
 * Payload for onTopicSelect, holding the resolved topic text and its choice number.
 */
package priviza.chat

internal data class TopicSelectedEventData(val text: String, val choiceNumber: Int)
