/*
 * Wraps a b_2 handler as a one-argument function, so each clicked attachment is forwarded
 * unchanged to its b method.
 */
package app.ui.chat2

import app.ui.chat.b_2
import io.getstream.chat.android.models.Attachment
import kotlin.Unit
import kotlin.jvm.functions.Function1

class AttachmentClickCallback2(
    val handler: b_2
) : Function1<Attachment, Unit> {
    override fun invoke(attachment: Attachment) {
        handler.b(attachment)
    }
}
