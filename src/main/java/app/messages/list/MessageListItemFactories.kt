/*
 * Supplies the message list's binders: six decorators built once from the given text style, reply
 * style, bubble background factory and avatar predicate. getBinders returns that same list
 * instance on every call, so all callers share one set of decorators.
 */
package app.messages.list

import chat.bubble.BubbleDrawableFactory
import app.chat.decorator.AvatarDecorator
import app.chat.decorator.BackgroundDecorator
import app.chat.decorator.MessageBodyDecorator
import app.chat.decorator.MessageHeaderDecorator
import app.chat.decorator.MessageTextDecorator
import app.chat.decorator.ReplyDecorator
import app.chat.list.MessageBinder
import app.chat.list.MessageBinderProvider
import app.chat.style.MessageTextStyle
import app.chat.style.ReplyStyle
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

internal class MessageListItemFactories(
    messageListItemStyle: MessageTextStyle,
    messageReplyStyle: ReplyStyle,
    messageBackgroundFactory: BubbleDrawableFactory,
    showAvatarPredicate: MessageListView.ShowAvatarPredicate,
) : MessageBinderProvider {

    /**
     * The order is fixed, with background first and reply last; the single MessageTextStyle is
     * shared by the text, body and header decorators.
     */
    private val factories: List<MessageBinder> = listOf(
        BackgroundDecorator(messageBackgroundFactory),
        MessageTextDecorator(style = messageListItemStyle),
        MessageBodyDecorator(style = messageListItemStyle),
        MessageHeaderDecorator(style = messageListItemStyle),
        AvatarDecorator(showAvatarPredicate),
        ReplyDecorator(style = messageReplyStyle),
    )

    override fun getBinders(): List<MessageBinder> = factories

}
