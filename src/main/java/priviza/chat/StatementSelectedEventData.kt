/*
 * The payload of a statement tap, holding its text and choice number.
 */
package priviza.chat

internal data class StatementSelectedEventData(
    val text: String,
    val choiceNumber: Int,
)
