/*
 * Captures a channel and a one-argument callback. Each later no-argument invoke() calls the
 * callback with that same channel and returns Unit.
 */
package chat.ui.channel;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0 {
    public final Function1 onClick;
    public final Channel channel;

    public ChannelClickAction(Function1 onClick, Channel channel) {
        this.onClick = onClick;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
