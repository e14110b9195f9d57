/*
 * Holds an ordered list of quoted-attachment factories, which is empty unless one is passed in.
 */
package chat.attachment.ui2

internal class QuotedAttachmentFactoryRegistry(
    val quotedAttachmentFactories: List<QuotedAttachmentFactory> = emptyList(),
)
