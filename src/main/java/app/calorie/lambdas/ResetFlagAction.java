/*
 * Sets the captured MutableState to Boolean.FALSE each time it is invoked, so repeated calls leave
 * it false.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0<Unit> {

    public ResetFlagAction(final MutableState arg) {
        this.state = arg;
    }

    @Override
    public final Unit invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public final MutableState state;
}
