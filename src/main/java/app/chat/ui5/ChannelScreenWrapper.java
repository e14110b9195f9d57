/*
 * Stores the arguments of one ChannelHeader call so they can be replayed later as a composable
 * lambda. When invoked with a Composer, it forwards all fourteen stored values, in the same order
 * as its fields, to ChannelHeaderKt.ChannelHeader and returns Unit.
 */
package app.chat.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelScreenWrapper implements Function2 {
    public final Channel channel;
    public final User user;
    public final ConnectionState connectionState;
    public final Modifier modifier;
    public final List members;
    public final app.chat.theme.ChannelColors listState;
    /**
     * colorValue, textStyle, alpha and enabled are never read here; they only reach ChannelHeader.
     */
    public final long colorValue;
    public final Brush textStyle;
    public final float alpha;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final Function0 onSearch;

    /**
     * Copies each argument into its field without checks, so any null handling is left to
     * ChannelHeader.
     */
    public ChannelScreenWrapper(Channel channel, User user, ConnectionState connectionState, Modifier modifier, List members, app.chat.theme.ChannelColors listState, long colorValue, Brush textStyle, float alpha, boolean enabled, Function0 onBack, Function1 onItemClick, Function0 onRetry, Function0 onSearch, int changed) {
        this.channel = channel;
        this.user = user;
        this.connectionState = connectionState;
        this.modifier = modifier;
        this.members = members;
        this.listState = listState;
        this.colorValue = colorValue;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSearch = onSearch;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; a second argument that is not a Number throws
        // ClassCastException when it is unboxed on the next line.
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(3073), whatever flags this call received.
        ChannelHeaderKt.ChannelHeader(this.channel, this.user, this.connectionState, this.modifier, this.members, this.listState, this.colorValue, this.textStyle, this.alpha, this.enabled, this.onBack, this.onItemClick, this.onRetry, this.onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
