package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.scope.FloatState;

public final class FloatStateUpdater implements Function1 {
    public final FloatState state;

    public FloatStateUpdater(FloatState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Float
        // argument.
        float newValue = ((Float) value).floatValue();
        this.state.setFloatValue(newValue);
        return Unit.INSTANCE;
    }
}
