package torsarex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/** Flips the captured boolean state; the passed value is only type-checked. */
public final class ToggleAction implements Function1 {
    public final MutableState state;

    public ToggleAction(final MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p1) {
        ((Boolean)p1).booleanValue();
        // Flips the stored value, so true becomes false; a null stored value makes the unboxing
        // throw.
        this.state.setValue(Boolean.valueOf(true ^ (boolean)this.state.getValue()));
        return Unit.INSTANCE;
    }
}
