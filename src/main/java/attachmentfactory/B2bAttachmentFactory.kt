package attachmentfactory

import attachmentconfig.B2bAttachmentConfig
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory

/**
 * The business chat's attachment factory, given to the chat theme. Nothing names an attachment kind
 * it draws, so it takes none and the theme's other factories draw every attachment.
 */
class B2bAttachmentFactory(
    val config: B2bAttachmentConfig,
) : AttachmentFactory(canHandle = { false })
