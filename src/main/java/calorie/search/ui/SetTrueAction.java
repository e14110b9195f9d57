/*
 * Zero-argument action that writes true into the captured MutableState and returns Unit, whatever
 * the state held before.
 */
package calorie.search.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
