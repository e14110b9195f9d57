/*
 * Stores a channel, the current user and a flag word. On invoke it draws
 * ChannelComposables.channelTitle with them and the given Composer, using the Integer argument
 * only for its type check.
 */
package chat.ui.channel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelTitleLambda implements Function2 {
    public final Channel channel;
    public final User currentUser;
    public final int flags;

    public ChannelTitleLambda(Channel channel, User user, int flags) {
        this.channel = channel;
        this.currentUser = user;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is always set: for example, flags 2 become 3, while flags 3 stay 3.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        ChannelComposables.channelTitle(this.channel, this.currentUser, composer, updated);
        return Unit.INSTANCE;
    }
}
