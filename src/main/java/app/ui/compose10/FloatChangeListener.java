/*
 * Forwards each Float to onChange and then copies it into the captured MutableFloatState.
 */
package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;

public final class FloatChangeListener implements Function1 {
    public final Function1 onChange;
    public final MutableFloatState state;

    public FloatChangeListener(Function1 onChange, MutableFloatState state) {
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Float boxedValue = (Float) value;
        float newValue = boxedValue.floatValue();
        // onChange runs before the state write, so code inside it that reads state still sees the
        // previous float. If onChange throws, state stays unchanged.
        this.onChange.invoke(boxedValue);
        this.state.setFloatValue(newValue);
        return Unit.INSTANCE;
    }
}
