/*
 * Re-invokes FirmwareUpdateScreens.ConnectingContent with the captured Modifier and the Composer
 * given as the first argument, then returns Unit.
 */
package app.firmwareupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;

        // The flags come from a fixed literal, so every re-run sends ConnectingContent the same
        // value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FirmwareUpdateScreens.ConnectingContent(modifier, composerState, changedFlags);
        return Unit.INSTANCE;
    }

    public ModifierLambda(Modifier modifier, int unused) {
        this.modifier = modifier;
    }
}
