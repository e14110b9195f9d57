/*
 * Stores each PackedOffset it receives into the held MutableState, replacing the previous value,
 * and returns Unit; any other argument type fails the cast.
 */
package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import geometry3.PackedOffset;

public final class StateUpdater implements Function1 {
    public final MutableState state;

    public StateUpdater(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset packedOffset = (PackedOffset) obj;
        state.setValue(packedOffset);
        return Unit.INSTANCE;
    }
}
