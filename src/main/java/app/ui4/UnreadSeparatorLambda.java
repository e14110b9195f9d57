/*
 * Replays WorkoutRemindersMiddlewareImpl.UnreadSeparator for the captured item with the Composer
 * it is invoked with, then returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import chatstate.UnreadSeparatorItem;

public final class UnreadSeparatorLambda implements Function2 {
    public final UnreadSeparatorItem item;
    public final int mask;

    public UnreadSeparatorLambda(UnreadSeparatorItem item, int mask) {
        super();
        this.item = item;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The parameter composer is cast to Composer under the local name onStart, and a wrong
        // type throws ClassCastException. A null Integer throws NullPointerException on unboxing.
        Composer onStart = (Composer) composer;
        ((Integer) value).intValue();
        // mask reaches RecomposeScopeImplKt.updateChangedFlags with bit 0 set, so 4 becomes 5. The int argument plays no part.
        WorkoutRemindersMiddlewareImpl.UnreadSeparator(this.item, onStart,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
