/*
 * Size callback that takes a fifth of a packed size's upper value and stores it, as a DpValue, in
 * widthState.
 */
package app.sleep.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import app.ui.units.DensityProvider;
import app.ui.units.DpValue;
import app.ui.units.IntSizeValue;

public final class SliderValueUpdater implements Function1 {
    public final DensityProvider sliderState;
    public final MutableState widthState;

    public SliderValueUpdater(DensityProvider densityProvider, MutableState mutableState) {
        this.sliderState = densityProvider;
        this.widthState = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // Upper half of the packed value, divided into five parts
        float f11 = (float) (int) (((IntSizeValue) object).packedValue >> 32) / 5;
        // The shift and int cast take the upper 32 bits as a signed int, then float division
        // follows. For example, 503 gives 100.6 rather than 100, and a negative upper half gives a
        // negative width.
        DpValue dpValue = new DpValue(f11);
        this.widthState.setValue(dpValue);
        return Unit.INSTANCE;
    }
}
