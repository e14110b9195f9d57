/*
 * Text content of a message, with plain text as its case.
 */
package app.message.content

sealed class MessageText {
    data class PlainText(val text: String) : MessageText()
}
