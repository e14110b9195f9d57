/*
 * A predicate that returns a Boolean, true only when the argument is a
 * MessageListItem.MessageItem, so null gives false.
 */
package app.functions;

import chat.messagelist.MessageListItem;

import kotlin.jvm.functions.Function1;

public final class InstanceOfPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MessageListItem.MessageItem.class.isInstance(obj);
    }
}
