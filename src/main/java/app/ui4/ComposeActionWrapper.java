/*
 * Re-composes MessageListComposables.headerActions with a captured header scope, list state and
 * retry callback each time it is invoked with a Composer and an int. The flag word comes from the
 * stored changedBits with bit 0 set.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.ChannelHeaderScope;
import liststate.MessageListState;

public final class ComposeActionWrapper implements Function2 {
    public final ChannelHeaderScope viewModel;
    public final MessageListState state;
    public final Function0 onRetry;
    public final int changedBits;

    public ComposeActionWrapper(ChannelHeaderScope viewModel, MessageListState state, Function0 onRetry, int changedBits) {
        this.viewModel = viewModel;
        this.state = state;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer argument is only type-checked; the flags come from the stored bits, not from
        // the caller.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        MessageListComposables.headerActions(viewModel, this.state, this.onRetry, composer, bits);
        return Unit.INSTANCE;
    }
}
