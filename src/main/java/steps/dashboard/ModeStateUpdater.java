package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.t1_2;
import app.compose.scope.v1_2;

/**
 * Modes 0 and 1 both reset the state to FALSE.
 */
public final class ModeStateUpdater implements Function0 {
    public final int mode;
    public final v1_2 state;

    public ModeStateUpdater(int mode, v1_2 state) {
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
                // Other modes need a t1_2, otherwise the cast throws ClassCastException.
                t1_2 counter = (t1_2)this.state;
                // Writes back one more than the value read: x() of 4 leads to d(5).
                counter.d(counter.x() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
