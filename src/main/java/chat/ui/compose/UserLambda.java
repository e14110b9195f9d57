/*
 * Holds a channel item, a user and changed flags so ChatComposables.UserSection can be redrawn
 * when Compose calls invoke with a composer.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import channel.state.ChannelItemState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserLambda implements Function2 {
    public final ChannelItemState.ChannelItem channelItem;
    public final User user;
    public final int changed;

    public UserLambda(ChannelItemState.ChannelItem channelItem, User user, int flags) {
        this.channelItem = channelItem;
        this.user = user;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // Incoming flags are ignored. The stored flags, with bit 0 set, go through
        // RecomposeScopeImplKt.updateChangedFlags on every call.
        ChatComposables.UserSection(this.channelItem, this.user, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
