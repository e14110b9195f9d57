/*
 * Captures everything MessageComposables.MessageList takes for one search result item, including
 * the click action and three ComposeFunction4 slots, so Compose can redraw the list later through
 * invoke. Invoke passes the fields in constructor order and ignores its second argument.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import channel.state.ChannelItemState;

import slots.ComposeFunction4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageListLambda implements Function2 {
    public final ChannelItemState.SearchResultItem searchResultItem;
    public final User user;
    public final Modifier modifier;
    public final Function1 action;
    public final ComposeFunction4 leadingSlot;
    public final ComposeFunction4 centerSlot;
    public final ComposeFunction4 trailingSlot;
    /**
     * Changed flags from the first call; invoke reuses them on each recomposition.
     */
    public final int changed;

    public MessageListLambda(ChannelItemState.SearchResultItem searchResultItem, User user, Modifier modifier,
                      Function1 action, ComposeFunction4 leadingSlot,
                      ComposeFunction4 centerSlot, ComposeFunction4 trailingSlot, int flags) {
        this.searchResultItem = searchResultItem;
        this.user = user;
        this.modifier = modifier;
        this.action = action;
        this.leadingSlot = leadingSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // The three slots must stay in leading, center, trailing order to match the constructor.
        // Because all three share one type, swapping two would pass them to the wrong positions
        // without any compile error.
        MessageComposables.MessageList(this.searchResultItem, this.user, this.modifier, this.action, this.leadingSlot,
                this.centerSlot, this.trailingSlot,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
