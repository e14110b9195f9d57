/*
 * Holds single shared instances of the composer placeholder, unread separator and system message
 * row content.
 */
package app.chat.ui5

internal object MessageComposables {

    val defaultMessageContent: MessageComposerPlaceholderContent = MessageComposerPlaceholderContent()

    val emptyContent: MessageContainerDefault = MessageContainerDefault()

    val systemMessageContent: SystemMessageContent = SystemMessageContent()
}
