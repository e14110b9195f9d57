/*
 * Binds one Channel to a selection callback so that a click handler taking no arguments can report
 * that channel; each invoke calls the callback once and returns Unit.
 */
package chat.ui.compose;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0 {
    public final Function1 onChannelSelected;
    public final Channel channel;

    public ChannelClickAction(Function1 action, Channel channel) {
        this.onChannelSelected = action;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.onChannelSelected.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
