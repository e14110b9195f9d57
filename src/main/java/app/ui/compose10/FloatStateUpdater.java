/*
 * Writes each incoming Float, unboxed, into the captured MutableFloatState and returns Unit; a
 * null argument fails on unboxing and a non-Float fails the cast.
 */
package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;

public final class FloatStateUpdater implements Function1 {
    public final MutableFloatState state;

    public FloatStateUpdater(MutableFloatState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        float newValue = ((Float) value).floatValue();
        this.state.setFloatValue(newValue);
        return Unit.INSTANCE;
    }
}
