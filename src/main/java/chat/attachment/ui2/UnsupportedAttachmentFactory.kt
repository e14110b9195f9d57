/*
 * Produces the placeholder view for messages whose attachments are all of an unrecognised kind.
 * canHandle admits a message only when it has at least one attachment and none of them has a link
 * preview or a type in supportedTypes. createView inflates the layout and reads colours, sizes and
 * font settings from styled attributes, each with a fallback. It then builds a rounded, stroked
 * background and a title text style, applies both, and wraps the root in an
 * UnsupportedAttachmentViewHolder.
 */
package chat.attachment.ui2

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.ViewGroup
import app.bindings.ResourceIds
import app.textstyle.TextStyle2
import app.textstyle.applyTextStyle
import app.ui.feedback.AiFeedbackBannerDefaults
import app.ui.feedback.AiFeedbackBannerDrawable
import chat.helpers.hasLinkPreview
import chat.ui.extensions.dpToPxRounded
import chat.ui.extensions.getDimensionPixelSizeCompat
import chat.ui.extensions.inflaterFor
import com.jalvivo.workoutme.R
import databinding.StreamUiUnsupportedAttachmentViewBinding
import io.getstream.chat.android.models.Message

/**
 * [AttachmentFactory] implementation that can handle unsupported attachment types.
 * It handles messages whose attachments all have an unsupported type and no link preview.
 */
public class UnsupportedAttachmentFactory : AttachmentFactory {

    override fun canHandle(message: Message): Boolean {
        // For example, attachments of types "image" and "poll" fail because "image" is supported,
        // a single "poll" attachment without a link preview passes, and an empty list fails.
        return message.attachments.isNotEmpty() &&
            !message.attachments.any { attachment ->
                attachment.hasLinkPreview() || supportedTypes.contains(attachment.type)
            }
    }

    override fun createView(message: Message, parent: ViewGroup): UnsupportedAttachmentViewHolder {
        // The layout is inflated with attachToRoot false, so the returned root is not yet added to
        // parent.
        val binding = StreamUiUnsupportedAttachmentViewBinding
            .inflate(parent.context.inflaterFor(), parent, false)
        val root = binding.root
        val context = parent.context

        // Style attributes of the unsupported attachment view, read by their index.
        val array = context.obtainStyledAttributes(
            null,
            ResourceIds.unsupportedAttachmentViewAttrs,
            R.attr.streamUiMessageListUnsupportedSolmeLin,
            R.style.StreamUi_MessageList_UnsupportedAttachment,
        )
        // Each index is a position in ResourceIds.unsupportedAttachmentViewAttrs; the second
        // argument is used when the style leaves that attribute unset.
        val backgroundColor = array.getColor(0, context.getColor(R.color.stream_ui_white))
        val backgroundStrokeColor = array.getColor(2, context.getColor(R.color.stream_ui_grey_whisper))
        val backgroundStrokeWidth = array.getDimensionPixelSize(3, 1.dpToPxRounded())
        val backgroundCornerRadius = array.getDimensionPixelSize(1, 12.dpToPxRounded())
        val titleTextSize = array.getDimensionPixelSize(
            7,
            getDimensionPixelSizeCompat(R.dimen.stream_ui_text_medium, context),
        )
        val titleTextColor = array.getColor(5, context.getColor(R.color.stream_ui_text_color_primary))
        val titleFontAssets = array.getString(4)
        val titleFontResource = array.getResourceId(6, -1)
        val titleTypefaceStyle = array.getInt(8, Typeface.NORMAL)
        // Recycled only after every attribute has been read, because the array must not be read
        // once it is recycled.
        array.recycle()
        val titleStyle = TextStyle2(
            titleFontResource,
            titleFontAssets,
            titleTypefaceStyle,
            titleTextSize,
            titleTextColor,
            "",
            Int.MAX_VALUE,
            Typeface.DEFAULT,
        )

        // Only the corner radius goes on the shape; the fill, stroke colour and stroke width are
        // set on the drawable below.
        val shape = AiFeedbackBannerDefaults.Builder()
            .setRadius(backgroundCornerRadius.toFloat()).build()

        val background = AiFeedbackBannerDrawable(shape).apply {
            fillColor = ColorStateList.valueOf(backgroundColor)
            strokeColor = ColorStateList.valueOf(backgroundStrokeColor)
            strokeWidth = backgroundStrokeWidth
        }
        root.background = background
        binding.titleImageView.applyTextStyle(titleStyle)

        return UnsupportedAttachmentViewHolder(root)
    }

    /**
     * Attachment types treated as supported; a single attachment of any of these types keeps
     * canHandle false.
     */
    private companion object {
        val supportedTypes = setOf(
            "image", "giphy", "video",
            "audio", "file", "voiceRecording",
        )
    }
}
