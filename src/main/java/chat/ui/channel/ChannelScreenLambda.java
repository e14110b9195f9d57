/*
 * Captures the full argument set for ChannelComposables.channelScreen. When invoked with a
 * Composer, it replays those values in constructor order, followed by the composer and a flag
 * value. Because the flag value depends on no field, two instances holding equal values make
 * identical calls.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.internal.ComposableLambda;

import colors.ChannelColors;

public final class ChannelScreenLambda implements Function2 {
    public final Channel channel;
    public final User currentUser;
    public final ConnectionState connection;
    public final Modifier modifier;
    public final List members;
    public final ChannelColors style;
    public final long timeout;
    public final Brush textStyle;
    public final float elevation;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final ComposableLambda state;
    public final Function3 header;
    public final Function3 content;

    /**
     * Several parameters are stored under different names: timeMillis becomes timeout, brush
     * becomes textStyle, timerCallback becomes state and paddingValues becomes content.
     * channelScreen receives them by position, so the order in invoke, not the names, must line up
     * with its parameter list.
     */
    public ChannelScreenLambda(Channel channel, User currentUser, ConnectionState connectionState, Modifier modifier, List list, ChannelColors channelsColors, long timeMillis, Brush brush, float elevation, Function0 onBack, Function1 onSelect, ComposableLambda timerCallback, Function3 header, Function3 paddingValues, int flags) {
        this.channel = channel;
        this.currentUser = currentUser;
        this.connection = connectionState;
        this.modifier = modifier;
        this.members = list;
        this.style = channelsColors;
        this.timeout = timeMillis;
        this.textStyle = brush;
        this.elevation = elevation;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.state = timerCallback;
        this.header = header;
        this.content = paddingValues;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A second argument that is not an Integer fails the cast, and null fails at getClass().
        // Otherwise its value is not used.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The fixed value 3073 goes through RecomposeScopeImplKt.updateChangedFlags on every call, whatever the instance holds.
        ChannelComposables.channelScreen(this.channel, this.currentUser, this.connection, this.modifier, this.members, this.style, this.timeout, this.textStyle, this.elevation, this.onBack, this.onSelect, this.state, this.header, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
