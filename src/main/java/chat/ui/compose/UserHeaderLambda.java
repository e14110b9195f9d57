/*
 * Captures the full argument list of ChatComposables.UserHeader, including the click and
 * long-click callbacks, three slots and two int masks, so the header can be recomposed through
 * invoke. Unlike the other wrappers, it also keeps a defaults mask, which goes on as the last
 * argument.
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

public final class UserHeaderLambda implements Function2 {
    public final ChannelItemState.ChannelItem channelItem;
    public final User user;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Modifier modifier;
    public final ComposeFunction4 leadingSlot;
    public final ComposeFunction4 centerSlot;
    public final ComposeFunction4 trailingSlot;
    public final int changed;
    /**
     * Passed to UserHeader unchanged on every call; only changed gets bit 0 set.
     */
    public final int defaults;

    /**
     * The two ints come last, changed then defaults. Swapping them at a call site still compiles,
     * because both are int.
     */
    public UserHeaderLambda(ChannelItemState.ChannelItem channelItem, User user, Function1 clickAction, Function1 longClickAction,
                     Modifier modifier, ComposeFunction4 leadingSlot, ComposeFunction4 centerSlot,
                     ComposeFunction4 trailingSlot, int changed, int defaults) {
        this.channelItem = channelItem;
        this.user = user;
        this.onClick = clickAction;
        this.onLongClick = longClickAction;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.changed;
        // Flags handed to invoke are ignored. For example, stored changed of 2 and defaults of 8
        // give updateChangedFlags(3) and defaults 8.
        ChatComposables.UserHeader(this.channelItem, this.user, this.onClick, this.onLongClick, this.modifier,
                this.leadingSlot, this.centerSlot, this.trailingSlot,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
