/*
 * Restart lambda that re-renders a message list item: invoke forwards the MessageListState, the
 * onClick callback and the Composer to CalorieTrackerMiddlewareImpl.render.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import messages.MessageListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    public final MessageListState item;
    public final Function0 onClick;
    public final int changed;

    public ItemComposable(MessageListState messageListState, Function0 function0, int n) {
        this.item = messageListState;
        this.onClick = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Flags come from the captured mask rather than the Integer argument; ORing in 1 turns an
        // even mask such as 8 into 9.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CalorieTrackerMiddlewareImpl.render(this.item, this.onClick, composer, n);
        return Unit.INSTANCE;
    }
}
