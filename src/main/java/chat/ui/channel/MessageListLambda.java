/*
 * Renders ChannelComposables.messageList with a captured title and item list when invoked with a
 * Composer. The Integer argument is unboxed, but its value is not used.
 */
package chat.ui.channel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageListLambda implements Function2 {
    public final String title;
    public final List items;
    public final int flags;

    public MessageListLambda(String title, List items, int flags) {
        this.title = title;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Flags 0 reach updateChangedFlags as 1, and odd values pass through unchanged.
        ChannelComposables.messageList(this.title, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.flags));
        return Unit.INSTANCE;
    }
}
