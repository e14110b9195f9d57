/*
 * Replays WorkoutRemindersMiddlewareImpl.DateSeparator for the captured item, with bit 0 of mask
 * set, so 6 becomes 7.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import chatstate.DateSeparatorItem;

public final class DateSeparatorLambda implements Function2 {
    public final DateSeparatorItem item;
    public final int mask;

    public DateSeparatorLambda(DateSeparatorItem item, int mask) {
        super();
        this.item = item;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object item, Object context) {
        // The parameter named item is the Composer and shadows the field, which is why the call
        // reads this.item; the Integer argument is unboxed and then ignored.
        Composer composer = (Composer) item;
        ((Integer) context).intValue();
        WorkoutRemindersMiddlewareImpl.DateSeparator(this.item, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
