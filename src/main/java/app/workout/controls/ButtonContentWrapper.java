/*
 * Adapts SoundSettingsButtonKt.SoundSettingsIcon to a Function2 of a Composer and an Integer,
 * replaying the call with the Modifier and int captured at construction.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentWrapper implements Function2 {
    public final Modifier modifier;
    public final int value;

    public ButtonContentWrapper(int changed, int value, Modifier modifier) {
        this.modifier = modifier;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        intValue = ((Integer) p2).intValue();
        // The incoming integer is not forwarded. The flags are a constant
        // RecomposeScopeImplKt.updateChangedFlags(1), and the captured value goes last, after the
        // flags.
        SoundSettingsButtonKt.SoundSettingsIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.value);
        return Unit.INSTANCE;
    }
}
