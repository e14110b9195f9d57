package app.ui4;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import chatstate.DateSeparatorItem;

/**
 * Repeats WorkoutRemindersMiddlewareImpl.DateSeparator for one captured item.
 */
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
        Composer composer = (Composer) item;
        ((Integer) context).intValue();
        // this.item is needed here: the first parameter, also named item, holds the composer and
        // shadows the field.
        WorkoutRemindersMiddlewareImpl.DateSeparator(this.item, composer,
                r3_2.b(this.mask | 1));
        return Unit.INSTANCE;
    }
}
