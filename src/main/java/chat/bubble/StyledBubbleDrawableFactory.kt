/*
 * Builds chat bubble drawables whose strokes and colors come from a MessageTextStyle. Most roles
 * go through the private createBubble. It gets a 16dp shape from
 * BubbleDrawables.createBubbleShape, with zero-radius tail corners when isBottomOrNone holds. It
 * then picks the stroke and tint by sender and by whether any attachment has a link preview.
 * createEndBubble uses the same shape rule but applies the style's end tints and sets no stroke.
 * createTypingBubble always builds a sender-side white bubble.
 */
package chat.bubble

import android.content.Context
import android.graphics.Paint
import chat.helpers.hasLinkPreview
import chat.messagelist.MessageListItem
import chat.style.MessageTextStyle
import chat.ui.extensions.dpToPx
import chat.ui.extensions.isBottomOrNone
import com.jalvivo.workoutme.R
import shape.ShapeDrawable

class StyledBubbleDrawableFactory(
    val style: MessageTextStyle
) : BubbleDrawableFactory {

    /**
     * Start, middle, single, top, bottom and quoted bubbles all delegate to createBubble, so for a
     * given item they look identical.
     */
    override fun createStartBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        return createBubble(context, data)
    }

    override fun createMiddleBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        return createBubble(context, data)
    }

    override fun createEndBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        val hasTail = data.isBottomOrNone
        val isTheirs = !data.isMine

        val shape = BubbleDrawables.createBubbleShape(
            context = context,
            cornerRadius = CORNER_RADIUS,
            tailCornerRadius = 0f,
            isMine = data.isMine,
            hasTail = hasTail
        )
        val drawable = ShapeDrawable(shape)
        // A null end tint falls back to defaultTint; e.g. a received message with theirsEndTint
        // null is tinted with defaultTint.
        val endTint = if (isTheirs) style.theirsEndTint else style.mineEndTint
        drawable.setTint(endTint ?: style.defaultTint)

        return drawable
    }

    override fun createSingleBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        return createBubble(context, data)
    }

    override fun createTopBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        return createBubble(context, data)
    }

    override fun createBottomBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        return createBubble(context, data)
    }

    override fun createQuotedBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        return createBubble(context, data)
    }

    override fun createTypingBubble(context: Context): ShapeDrawable {
        // With isMine fixed to true, the tail sits on the right in left-to-right layouts and on
        // the left otherwise. Its corners get the 2dp STROKE_WIDTH radius rather than 0.
        val shape = BubbleDrawables.createBubbleShape(
            context = context,
            cornerRadius = CORNER_RADIUS,
            tailCornerRadius = STROKE_WIDTH,
            isMine = true,
            hasTail = true
        )
        val drawable = ShapeDrawable(shape)
        drawable.setTint(context.getColor(R.color.stream_ui_white))

        return drawable
    }

    private fun createBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable {
        // When isBottomOrNone is true, the sender-side corners drop to radius 0.
        val hasTail = data.isBottomOrNone
        val isMine = data.isMine

        val shape = BubbleDrawables.createBubbleShape(
            context = context,
            cornerRadius = CORNER_RADIUS,
            tailCornerRadius = 0f,
            isMine = isMine,
            hasTail = hasTail
        )
        val drawable = ShapeDrawable(shape)
        // A single attachment with a link preview is enough to switch to the attachment tint; an
        // empty attachment list gives false.
        val hasAttachments = data.message.attachments.any { it.hasLinkPreview }
        if (isMine) {
            // Both branches use FILL_AND_STROKE; only the stroke color, width and tint values come
            // from the sender's side of the style.
            drawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
            drawable.setStrokeColor(style.mineStrokeColor)
            drawable.setStrokeWidth(style.mineStrokeWidth)

            // The attachment tint has no fallback, while the plain bubble tint falls back to a
            // color resource when the style leaves it null.
            val tint = when {
                hasAttachments -> style.mineAttachmentTint
                else -> style.mineBubbleTint ?: context.getColor(R.color.stream_ui_grey_gainsboro)
            }

            drawable.setTint(tint)
        } else {
            drawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
            drawable.setStrokeColor(style.theirsStrokeColor)
            drawable.setStrokeWidth(style.theirsStrokeWidth)

            val tint = when {
                hasAttachments -> style.theirsAttachmentTint
                else -> style.theirsBubbleTint ?: context.getColor(R.color.stream_ui_white)
            }

            drawable.setTint(tint)
        }

        return drawable
    }

    companion object {
        /**
         * These shadow BubbleDrawables' constants of the same name inside this class: STROKE_WIDTH
         * here is 2dp and serves only as the typing bubble's tail radius, and every bubble built
         * here uses CORNER_RADIUS.
         */
        val STROKE_WIDTH = dpToPx(2)
        val CORNER_RADIUS = dpToPx(16)
    }
}
