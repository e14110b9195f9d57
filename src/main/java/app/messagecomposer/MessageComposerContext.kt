/*
 * Pairs a composer style with its content slots as one value.
 */
package app.messagecomposer

internal data class MessageComposerContext(
    val style: ComposerStyle,
    val content: ContentSlots,
)
