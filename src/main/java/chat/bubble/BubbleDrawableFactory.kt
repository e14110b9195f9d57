/*
 * Declares how chat bubble drawables are built for each bubble role: start, middle, end, single,
 * top, bottom and quoted bubbles, plus a typing indicator.
 */
package chat.bubble

import android.content.Context
import chat.messagelist.MessageListItem
import shape.ShapeDrawable

interface BubbleDrawableFactory {

    fun createStartBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable
    fun createMiddleBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable
    fun createEndBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable
    fun createSingleBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable
    fun createTopBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable

    fun createBottomBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable
    /**
     * Takes no message item, so a typing bubble cannot vary with the sender or the grouping.
     */
    fun createTypingBubble(context: Context): ShapeDrawable
    fun createQuotedBubble(context: Context, data: MessageListItem.MessageItem): ShapeDrawable
}
