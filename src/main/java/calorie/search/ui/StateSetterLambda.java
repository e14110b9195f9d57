/*
 * Writes the Boolean argument into the captured MutableState and returns Unit. A non-Boolean
 * argument throws ClassCastException.
 */
package calorie.search.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final MutableState state;

    public StateSetterLambda(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean it = (Boolean) p0;
        // Unboxing a null Boolean throws NullPointerException here, so a null never reaches the
        // state.
        it.booleanValue();
        state.setValue(it);
        return Unit.INSTANCE;
    }
}
