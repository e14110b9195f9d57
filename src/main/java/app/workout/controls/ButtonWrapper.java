/*
 * Replays SoundSettingsButtonKt.SoundSettingsRow with a captured Modifier and click callback each
 * time it is invoked as a Function2 of Composer and Integer, returning Unit.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWrapper implements Function2 {
    public final Modifier modifier;
    /**
     * Handed to SoundSettingsRow as it is; invoke here does not call it.
     */
    public final Function0 onClick;

    public ButtonWrapper(Modifier modifier, Function0 function0, int changed) {
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        // p2 must be a non-null Integer. A null throws NullPointerException when unboxed, and
        // another type throws ClassCastException.
        intValue = ((Integer) p2).intValue();
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(7) and go first, ahead of composer, modifier and onClick.
        SoundSettingsButtonKt.SoundSettingsRow(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
