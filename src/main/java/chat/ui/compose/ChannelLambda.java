/*
 * Keeps the arguments of ChatComposables.ChannelSection and the caller's changed flags, so the
 * section can be recomposed through invoke with the same scope, channel and user.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ChannelHeaderScope;

public final class ChannelLambda implements Function2 {
    public final ChannelHeaderScope state;
    public final Channel channel;
    public final User user;
    public final int changed;

    public ChannelLambda(ChannelHeaderScope scope, Channel channel, User user, int flags) {
        this.state = scope;
        this.channel = channel;
        this.user = user;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // Incoming flags are ignored. Every call uses the stored flags with bit 0 set, passed
        // through RecomposeScopeImplKt.updateChangedFlags.
        ChatComposables.ChannelSection(this.state, this.channel, this.user,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
