/*
 * Closure that, when run, writes false into the MutableState passed to its constructor and returns
 * Unit.
 */
package torsarex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** Sets the captured state to false. */
public final class HideAction implements Function0 {
    public final MutableState state;

    public HideAction(final MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
