/*
 * Replays MessageListComposables.reactionSorting with a captured list state, sorting and
 * sort-change callback whenever it is invoked with a Composer and an int. The stored changedBits,
 * with the lowest bit set, become the flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import liststate.MessageListState;

public final class ReactionSortComposable implements Function2 {
    public final MessageListState state;
    public final ReactionSorting sorting;
    /**
     * Receives sort changes; the captured sorting value itself is never replaced here.
     */
    public final Function1 onSortChange;
    public final int changedBits;

    public ReactionSortComposable(MessageListState state, ReactionSorting sorting, Function1 onSortChange, int changedBits) {
        this.state = state;
        this.sorting = sorting;
        this.onSortChange = onSortChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // A stored 0 becomes 1 before conversion.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        MessageListComposables.reactionSorting(state, this.sorting, this.onSortChange, composer, bits);
        return Unit.INSTANCE;
    }
}
