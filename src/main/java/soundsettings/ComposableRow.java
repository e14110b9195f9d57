/*
 * Compose lambda that re-renders SoundSettingsScreenKt.VolumeSlider with a captured value,
 * modifier and two callbacks, using the Composer it is handed. It keeps no state of its own
 * between calls, and every invoke passes the same fixed changed value to the slider.
 */
package soundsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRow implements Function2{
    public final float value;
    public final Function1 onValueChange;
    public final Function0 onFinished;
    public final Modifier modifier;

    /**
     * Each argument goes into the field of the same name and stays fixed for the life of the
     * lambda.
     */
    public ComposableRow(float value, int n, Modifier modifier, Function0 onFinished, Function1 onValueChange){
        this.value = value;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg, Object flags){
        Composer p0 = (Composer)arg;
        ((Integer)flags).intValue();
        // The fixed 3073 goes through RecomposeScopeImplKt.updateChangedFlags on each call; the incoming flags are unboxed but do
        // not alter it.
        int n = RecomposeScopeImplKt.updateChangedFlags(3073);
        // VolumeSlider takes the value, the flags, the composer, the modifier, then onFinished
        // before onValueChange, so keep this order when changing either side.
        SoundSettingsScreenKt.VolumeSlider(this.value, n, p0, this.modifier, this.onFinished, this.onValueChange);
        return Unit.INSTANCE;
    }
}
