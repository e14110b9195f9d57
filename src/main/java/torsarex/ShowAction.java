/*
 * Closure that, when run, writes true into the MutableState passed to its constructor and returns
 * Unit.
 */
package torsarex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** Sets the captured state to true. */
public final class ShowAction implements Function0 {
    public final MutableState state;

    public ShowAction(final MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
