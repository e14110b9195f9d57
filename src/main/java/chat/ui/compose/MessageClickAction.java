/*
 * Binds a search result item to a callback for a click handler taking no arguments; on invoke it
 * passes along only the item's Message, not the whole item.
 */
package chat.ui.compose;

import channel.state.ChannelItemState;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageClickAction implements Function0 {
    public final Function1 action;
    public final ChannelItemState.SearchResultItem item;

    public MessageClickAction(Function1 action, ChannelItemState.SearchResultItem item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The message is read from the item at click time, not when the action is built.
        Message message = this.item.message;
        this.action.invoke(message);
        return Unit.INSTANCE;
    }
}
