/*
 * One-argument callback that stores an Integer into a Compose MutableIntState.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

public final class IntStateHandler implements Function1 {
    public final MutableIntState state;

    public IntStateHandler(MutableIntState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        // A null argument throws NullPointerException on unboxing, leaving the state unchanged.
        int value = (Integer)param;
        this.state.setIntValue(value);
        return Unit.INSTANCE;
    }
}
