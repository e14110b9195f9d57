/*
 * Compose lambda that re-renders VolumeSliderKt.volumeSlider with a captured value, modifier,
 * callbacks and changed bits, using the Composer it is given. It holds no state that changes
 * between calls.
 */
package soundsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlider implements Function2{
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Function0 onFinished;
    /**
     * Captured when the lambda is built and reused on each invoke instead of the flags passed to
     * invoke.
     */
    public final int changed;

    public ComposableSlider(float value, int changed, Modifier modifier, Function0 onFinished, Function1 onValueChange){
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object flags){
        Composer p0 = (Composer)arg;
        ((Integer)flags).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so changed 6 gives 7; the incoming flags are unboxed
        // but never used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order is value, flags, composer, modifier, onFinished, onValueChange, which
        // differs from the constructor's, so check it when editing either.
        VolumeSliderKt.volumeSlider(this.value, updatedFlags, p0, this.modifier, this.onFinished, this.onValueChange);
        return Unit.INSTANCE;
    }
}
