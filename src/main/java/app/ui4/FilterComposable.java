/*
 * Replays MessageListComposables.filterBar with a captured list state, modifier and four click
 * callbacks whenever it is invoked with a Composer and an int. The stored changedBits are reused
 * with bit 0 forced on, so each call repeats the same filter bar composition with the same
 * callback objects.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import liststate.MessageListState;

public final class FilterComposable implements Function2 {
    public final MessageListState state;
    public final Modifier modifier;
    /**
     * The four Function1 callbacks are forwarded positionally, in the order primary, secondary,
     * extra and dismiss. Because they share one type, a mix-up between them would not be caught at
     * compile time.
     */
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onExtraClick;
    public final Function1 onDismissClick;
    public final int changedBits;

    public FilterComposable(MessageListState state, Modifier modifier, Function1 onPrimaryClick, Function1 onSecondaryClick, Function1 onExtraClick, Function1 onDismissClick, int changedBits) {
        this.state = state;
        this.modifier = modifier;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onExtraClick = onExtraClick;
        this.onDismissClick = onDismissClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // A stored value of 8, for example, becomes 9 before conversion.
        int bits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        MessageListComposables.filterBar(state, this.modifier, this.onPrimaryClick, onSecondaryClick, onExtraClick, onDismissClick, composer, bits);
        return Unit.INSTANCE;
    }
}
