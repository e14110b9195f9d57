/*
 * Zero-argument callback that resets or bumps a Compose state depending on mode. Modes 0 and 1
 * write false into the state; any other mode treats it as a MutableIntState counter and adds one.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ModeStateUpdater implements Function0 {
    public final int mode;
    public final MutableState state;

    public ModeStateUpdater(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                // Other modes need a MutableIntState, otherwise the cast throws ClassCastException.
                MutableIntState counter = (MutableIntState)this.state;
                // Reads then writes: a counter at 4 becomes 5, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
