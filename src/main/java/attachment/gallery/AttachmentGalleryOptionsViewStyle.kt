/*
 * Describes how the attachment gallery's option list looks: its text style and background colour,
 * and, for each of the reply, show-in-chat, save-media and delete options, whether it is shown and
 * which icon it uses, plus a separate text colour for delete. Factory.fromAttributes builds one
 * from a TypedArray for the StreamUiAttachmentGalleryOptionsView styleable and falls back to
 * bundled resources for any attribute left unset.
 */
package attachment.gallery

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.chat.format.ViewLayoutMarker
import app.textstyle.TextStyle
import chat.ui.extensions.getColorCompat
import chat.ui.extensions.getDimensionPixelSizeCompat
import chat.ui.extensions.getNonNullDrawable
import com.jalvivo.workoutme.R
import font.loadFont

public data class AttachmentGalleryOptionsViewStyle(
    val optionTextStyle: TextStyle,
    public val backgroundColor: Int,
    public val replyOptionEnabled: Boolean,
    public val replyOptionDrawable: Drawable,
    public val showInChatOptionEnabled: Boolean,
    public val showInChatOptionDrawable: Drawable,
    public val saveMediaOptionEnabled: Boolean,
    public val saveMediaOptionDrawable: Drawable,
    public val deleteOptionEnabled: Boolean,
    public val deleteOptionDrawable: Drawable,
    public val deleteOptionTextColor: Int,
) : ViewLayoutMarker {

    public object Factory {

        /**
         * Every value is read from the given array, so it must come from the
         * StreamUiAttachmentGalleryOptionsView styleable and stay unrecycled until this returns;
         * it is not recycled here, so the caller must do that.
         */
        public fun fromAttributes(context: Context, it: TypedArray): AttachmentGalleryOptionsViewStyle {
            // TextStyle takes positional arguments in the order the note below lists: a font
            // resource id of -1 when unset, the font assets string or null, a style defaulting to
            // Typeface.NORMAL, a size and colour with bundled defaults, then an empty string,
            // Int.MAX_VALUE and the stream_roboto_medium font, or Typeface.DEFAULT when loadFont
            // returns null. Each icon is the attribute's drawable when set, otherwise the bundled
            // one; every option is enabled unless its attribute says false, and delete text
            // defaults to the accent red colour.
            return AttachmentGalleryOptionsViewStyle(
                // fontResId, fontAssets, style, size, color, "", Int.MAX_VALUE, font
                optionTextStyle = TextStyle(
                    it.getResourceId(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiOptionTextFontResId, -1),
                    it.getString(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiOptionTextFontAssets),
                    it.getInt(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiOptionTextStyle, Typeface.NORMAL),
                    it.getDimensionPixelSize(
                        R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiOptionTextSize,
                        getDimensionPixelSizeCompat(R.dimen.stream_ui_text_medium, context)
                    ),
                    it.getColor(
                        R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiOptionTextColor,
                        context.getColorCompat(R.color.stream_ui_text_color_primary)
                    ),
                    "",
                    Int.MAX_VALUE,
                    loadFont(R.font.stream_roboto_medium, context) ?: Typeface.DEFAULT
                ),
                backgroundColor = it.getColor(
                    R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiBackgroundColor,
                    context.getColorCompat(R.color.stream_ui_white_snow)
                ),
                replyOptionEnabled = it.getBoolean(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiReplyOptionEnabled, true),
                replyOptionDrawable = it.getDrawable(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiReplyOptionDrawable)
                    ?: context.getNonNullDrawable(R.drawable.stream_ui_ic_arrow_curve_left_grey),
                showInChatOptionEnabled = it.getBoolean(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiShowInChatOptionEnabled, true),
                showInChatOptionDrawable = it.getDrawable(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiShowInChatOptionDrawable)
                    ?: context.getNonNullDrawable(R.drawable.stream_ui_ic_show_in_chat),
                saveMediaOptionEnabled = it.getBoolean(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiSaveMediaOptionEnabled, true),
                saveMediaOptionDrawable = it.getDrawable(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiSaveMediaOptionDrawable)
                    ?: context.getNonNullDrawable(R.drawable.stream_ui_ic_download),
                deleteOptionEnabled = it.getBoolean(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiDeleteOptionEnabled, true),
                deleteOptionDrawable = it.getDrawable(R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiDeleteOptionDrawable)
                    ?: context.getNonNullDrawable(R.drawable.stream_ui_ic_delete),
                deleteOptionTextColor = it.getColor(
                    R.styleable.StreamUiAttachmentGalleryOptionsView_streamUiDeleteOptionTextColor,
                    context.getColorCompat(R.color.stream_ui_accent_red),
                ),
            )
        }
    }
}
