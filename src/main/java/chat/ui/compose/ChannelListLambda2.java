/*
 * Captures a lazy item scope, a channel item state, a composable lambda, a ComposeFunction4 and
 * flags. On invoke it forwards them to ChatScreenContent.channelList with the Composer, in the
 * order the constructor takes them. The Integer argument is only cast and null-checked.
 */
package chat.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposeFunction4;

import channel.state.ChannelItemState;

public final class ChannelListLambda2 implements Function2 {
    public final LazyItemScope header;
    public final ChannelItemState data;
    public final ComposableLambda state;
    public final ComposeFunction4 spacing;
    public final int flags;

    /**
     * The scope is kept in the field header and the item state in data. These names differ from
     * the parameter names, but the order in which channelList receives the values is the same.
     */
    public ChannelListLambda2(LazyItemScope lazyItemScope, ChannelItemState channelItemState, ComposableLambda composableLambda, ComposeFunction4 spacing, int flags) {
        this.header = lazyItemScope;
        this.data = channelItemState;
        this.state = composableLambda;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // For example, captured flags 6 reach RecomposeScopeImplKt.updateChangedFlags as 7.
        ChatScreenContent.channelList(this.header, this.data, this.state, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.flags));
        return Unit.INSTANCE;
    }
}
