/*
 * Writes a fixed boolean into the stored MutableState when invoked, with the kind chosen at
 * construction deciding the value; Unit is always returned.
 */
package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FlagSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * For example, kind 0 writes TRUE, while kind 1 or -1 both write FALSE.
     */
    public FlagSetter(int i, MutableState mutableState) {
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        MutableState state = this.state;
        // kind 0 sets the flag, any other kind clears it
        switch (i) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
