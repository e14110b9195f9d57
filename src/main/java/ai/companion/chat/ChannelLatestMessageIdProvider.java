/*
 * On each call, returns the id of the message that CollectionsKt.i0 picks from the channel's
 * message list, or null when that call yields no message.
 */
package ai.companion.chat;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ChannelLatestMessageIdProvider implements Function0 {
    public final Channel channel;

    public ChannelLatestMessageIdProvider(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Message message = (Message) CollectionsKt.i0(this.channel.getMessages());
        if (message != null) {
            return message.getId();
        }
        return null;
    }
}
