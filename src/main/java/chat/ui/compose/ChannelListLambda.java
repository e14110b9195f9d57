/*
 * Holds a channel list and draws ChatComposables.ChannelList from it whenever Compose calls invoke
 * with a composer; the second invoke argument plays no part.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelListLambda implements Function2 {
    public final List channels;

    /**
     * The int is discarded; invoke always hands RecomposeScopeImplKt.updateChangedFlags(1) to ChannelList.
     */
    public ChannelListLambda(int unused, List items) {
        // Stores the reference as given, and invoke passes this same field on every call.
        this.channels = items;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ChatComposables.ChannelList(this.channels, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
