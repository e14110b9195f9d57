/*
 * Captures a channel item, its scope, a user and changed flags for ChatComposables.MessageSection,
 * so invoke can compose that section again with identical inputs. Unlike the search-result
 * wrappers, it takes a ChannelItem.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import channel.state.ChannelItemState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ChannelHeaderScope;

public final class MessageLambda implements Function2 {
    public final ChannelHeaderScope scope;
    public final ChannelItemState.ChannelItem item;
    public final User user;
    public final int changed;

    public MessageLambda(ChannelHeaderScope scope, ChannelItemState.ChannelItem item, User user, int flags) {
        this.scope = scope;
        this.item = item;
        this.user = user;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // The stored flags with bit 0 forced on are used on every call; the composer is the only
        // invoke argument that reaches the call.
        ChatComposables.MessageSection(this.scope, this.item, this.user,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
