/*
 * Captures the scope, search result item, user and changed flags for
 * MessageComposables.MessageBody, so invoke can draw the message body again with the same inputs.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import channel.state.ChannelItemState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ChannelHeaderScope;

public final class MessageBodyLambda implements Function2 {
    public final ChannelHeaderScope state;
    public final ChannelItemState.SearchResultItem item;
    public final User user;
    public final int changed;

    public MessageBodyLambda(ChannelHeaderScope scope, ChannelItemState.SearchResultItem item, User user, int flags) {
        this.state = scope;
        this.item = item;
        this.user = user;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // The second invoke argument is not read. The stored flags go through
        // RecomposeScopeImplKt.updateChangedFlags with bit 0 forced on, so stored flags of 0
        // become 1.
        MessageComposables.MessageBody(this.state, this.item, this.user,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
