/*
 * Takes a measured IntSizeValue, converts its height from pixels to dp with the captured
 * DensityProvider, and stores the result as a DpValue in a MutableState.
 */
package app.workout.controls;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.units.DensityProvider;
import app.ui.units.DpValue;
import app.ui.units.IntSizeValue;

public final class ScaleStateUpdater implements Function1 {
    public final DensityProvider density;
    public final MutableState state;

    public ScaleStateUpdater(DensityProvider densityProvider, MutableState mutableState) {
        this.density = densityProvider;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int height;
        long packed;
        float heightDp;
        packed = ((IntSizeValue) p1).packedValue;
        // the lower 32 bits of the packed size hold the height
        height = (int) (4294967295L & packed);
        heightDp = this.density.toDp(height);
        // A new DpValue is written on every call, even when the height is the same as before.
        this.state.setValue(new DpValue(heightDp));
        return Unit.INSTANCE;
    }
}
