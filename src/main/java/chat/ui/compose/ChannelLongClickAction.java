/*
 * Binds a Channel to a callback so that a long-click handler taking no arguments can pass that
 * channel on; invoke calls the callback once and returns Unit.
 */
package chat.ui.compose;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelLongClickAction implements Function0 {
    public final Function1 action;
    public final Channel channel;

    public ChannelLongClickAction(Function1 action, Channel channel) {
        this.action = action;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
