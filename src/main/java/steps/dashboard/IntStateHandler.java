package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.scope.t1_2;

/**
 * Forwards each Integer to state.d.
 */
public final class IntStateHandler implements Function1 {
    public final t1_2 state;

    public IntStateHandler(t1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        // A null param throws while unboxing, and d is not called.
        int value = (Integer)param;
        this.state.d(value);
        return Unit.INSTANCE;
    }
}
