/*
 * Holds the header scope, search result item and changed flags for
 * MessageComposables.MessageHeader, letting Compose redraw the header through invoke; no user is
 * captured here.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import channel.state.ChannelItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ChannelHeaderScope;

public final class MessageHeaderLambda implements Function2 {
    public final ChannelHeaderScope scope;
    public final ChannelItemState.SearchResultItem item;
    public final int changed;

    public MessageHeaderLambda(ChannelHeaderScope scope, ChannelItemState.SearchResultItem item, int flags) {
        this.scope = scope;
        this.item = item;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // Ignores the flags passed to invoke and uses the stored flags with bit 0 set; for
        // example, stored flags of 4 become 5 before RecomposeScopeImplKt.updateChangedFlags.
        MessageComposables.MessageHeader(this.scope, this.item,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
