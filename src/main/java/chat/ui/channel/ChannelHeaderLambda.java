/*
 * Holds everything needed to draw a channel header. When invoked with a Composer and an Integer,
 * it calls ChannelComposables.channelHeader with the captured values. The flag word passed on is
 * built from the captured flags, not from the Integer argument.
 */
package chat.ui.channel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.ChannelColors;

public final class ChannelHeaderLambda implements Function2 {
    public final Channel channel;
    public final User currentUser;
    public final ConnectionState connection;
    public final Modifier modifier;
    public final List members;
    public final ChannelColors style;
    public final int flags;
    public final Function1 onAction;

    /**
     * Values reach channelHeader in the same order as these parameters. The flags parameter is
     * replaced there by the composer and the updated flag word.
     */
    public ChannelHeaderLambda(Channel channel, User currentUser, ConnectionState connectionState, Modifier modifier, List list, ChannelColors channelsColors, Function1 onAction, int flags) {
        this.channel = channel;
        this.currentUser = currentUser;
        this.connection = connectionState;
        this.modifier = modifier;
        this.members = list;
        this.style = channelsColors;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The Integer is cast and passed to getClass(), so a non-Integer value throws
     * ClassCastException and null throws NullPointerException. Its value never reaches the call.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // For example, flags 4 become 5 before RecomposeScopeImplKt.updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ChannelComposables.channelHeader(this.channel, this.currentUser, this.connection, this.modifier, this.members, this.style, this.onAction, composer, updated);
        return Unit.INSTANCE;
    }
}
