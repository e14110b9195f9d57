/*
 * Replays WorkoutRemindersMiddlewareImpl.ThreadDateSeparator for the captured item with the
 * Composer it is invoked with, then returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import chatstate.ThreadDateSeparatorItem;

public final class ThreadDateSeparatorLambda implements Function2 {
    public final ThreadDateSeparatorItem thread;
    public final int mask;

    public ThreadDateSeparatorLambda(ThreadDateSeparatorItem thread, int mask) {
        super();
        this.thread = thread;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object item, Object context) {
        // The parameter named item is the Composer; the captured ThreadDateSeparatorItem is
        // this.thread. The Integer argument context is unboxed and otherwise unused, so null
        // throws NullPointerException.
        Composer composer = (Composer) item;
        ((Integer) context).intValue();
        // The mask always reaches RecomposeScopeImplKt.updateChangedFlags with its low bit set, for example 2 becomes 3.
        WorkoutRemindersMiddlewareImpl.ThreadDateSeparator(this.thread, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
