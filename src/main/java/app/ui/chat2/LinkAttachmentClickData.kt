/*
 * Bundles what a click on a link-style attachment carries: the context, the target URL, the
 * attachment and its message.
 */
package app.ui.chat2

import android.content.Context
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

data class LinkAttachmentClickData(val context: Context, val url: String, val attachment: Attachment, val message: Message)
