/*
 * Replays a ChatScreen.ChatHeader call as a Kotlin Function2, using the name, click callback,
 * channel and modifier captured at construction. invoke takes only the Composer from its arguments
 * and never reads the second one. Unlike ChannelHeaderLambda, it has no skip check, so every
 * invoke calls ChatHeader again with the same four captured values.
 */
package app.companion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelHeaderContent implements Function2 {
    public final Channel channel;
    public final String channelName;
    public final Function0 onClick;
    public final Modifier modifier;

    public ChannelHeaderContent(String channelName, Function0 onClick, Channel channel, Modifier modifier,
                                int i) {

        this.channelName = channelName;
        this.onClick = onClick;
        this.channel = channel;
        this.modifier = modifier;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from RecomposeScopeImplKt.updateChangedFlags(3073) on every call, independent of the incoming Integer
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);

        ChatScreen.ChatHeader(
                this.channelName,
                this.onClick,
                this.channel,
                this.modifier,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
