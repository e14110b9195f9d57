/*
 * Re-runs MessageListComposables.listEffect for one captured MessageListState when it is invoked
 * with a Composer and an int. The flags come from the stored bits with bit 0 forced on.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import liststate.MessageListState;

public final class ComposeEffectWrapper implements Function2 {
    public final MessageListState state;
    public final int changedBits;

    public ComposeEffectWrapper(MessageListState state, int changedBits) {
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // A stored 0 still yields an input of 1 here, so the lowest bit is never clear.
        int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        MessageListComposables.listEffect(state, composer, bits);
        return Unit.INSTANCE;
    }
}
