/*
 * Keeps the item, user and changed flags that MessageComposables.MessageFooter needs, so Compose
 * can redraw the footer by calling invoke with a composer.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import channel.state.ChannelItemState;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageFooterLambda implements Function2 {
    public final ChannelItemState.SearchResultItem item;
    public final User user;
    public final int changed;

    public MessageFooterLambda(ChannelItemState.SearchResultItem item, User user, int flags) {
        this.item = item;
        this.user = user;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // The flags argument of invoke is unused. The stored flags, with bit 0 set by i | 1, are
        // passed through updateChangedFlags instead.
        MessageComposables.MessageFooter(this.item, this.user,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
