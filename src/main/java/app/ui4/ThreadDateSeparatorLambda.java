package app.ui4;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import chatstate.ThreadDateSeparatorItem;

/**
 * Repeats WorkoutRemindersMiddlewareImpl.ThreadDateSeparator for one captured item.
 */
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
        Composer composer = (Composer) item;
        ((Integer) context).intValue();
        // The mask always reaches r3_2.b with its low bit set, for example 2 becomes 3.
        WorkoutRemindersMiddlewareImpl.ThreadDateSeparator(this.thread, composer,
                r3_2.b(this.mask | 1));
        return Unit.INSTANCE;
    }
}
