package chat.attachment.ui2

import android.view.ViewGroup
import chat.attachment.ui.AttachmentPreviewView
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Message

/**
 * Factory that can handle any quoted attachment by showing a generic file icon.
 */
public class QuotedFileAttachmentFactory : QuotedAttachmentFactory {

    /**
     * Accepts every message, even one with no attachments. createView ignores the message and
     * always shows the generic file icon.
     */
    override fun canHandle(message: Message): Boolean {
        return true
    }

    override fun createView(message: Message, parent: ViewGroup): AttachmentPreviewView {
        val context = parent.context
        return AttachmentPreviewView(context).apply {
            setImageResource(R.drawable.stream_ui_ic_file)

        }
    }
}
