/*
 * Receives an IntSizeValue and stores a new IntSizeValue, built from its packed long, into the
 * captured MutableState; any other argument type makes the cast throw ClassCastException.
 */
package app.ui.compose10;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import app.ui.units.IntSizeValue;

public final class DurationStateUpdater implements Function1 {
    public final MutableState state;

    public DurationStateUpdater(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        long packedIntSize = ((IntSizeValue) value).packedValue;
        IntSizeValue sizeValue = new IntSizeValue(packedIntSize);
        this.state.setValue(sizeValue);
        return Unit.INSTANCE;
    }
}
