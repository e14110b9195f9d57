/*
 * Recomposition lambda that redraws BandTypeSelector with the captured BandType and change
 * callback.
 */
package band.debug;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BandTypeComposable implements Function2 {
    public final BandType layoutPadding_item;
    public final Function1 onChange;

    /**
     * The int parameter is not stored.
     */
    public BandTypeComposable(BandType bandType, Function1 function1, int i) {
        this.layoutPadding_item = bandType;
        this.onChange = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed but not used. The flags passed on are always
        // RecomposeScopeImplKt.updateChangedFlags(1).
        BandDebugScreenKt.BandTypeSelector(this.layoutPadding_item, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
