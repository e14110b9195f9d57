/*
 * Replays WorkoutRemindersMiddlewareImpl.SystemMessage for the captured item with the supplied
 * Composer, then returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import chatstate.SystemMessageItem;

public final class SystemMessageLambda implements Function2 {
    public final SystemMessageItem message;
    public final int value;

    public SystemMessageLambda(SystemMessageItem message, int value) {
        super();
        this.message = message;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The parameter named value is the ignored Integer. The stored mask this.value is what
        // reaches updateChangedFlags, with bit 0 set, so 2 becomes 3.
        Composer onStart = (Composer) composer;
        ((Integer) value).intValue();
        WorkoutRemindersMiddlewareImpl.SystemMessage(this.message, onStart,
                RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
    }
}
