/*
 * Re-invokes FirmwareUpdateScreens.UpdatingProgressContent with the UpdateInProgress value and
 * Modifier captured at construction, passing along the Composer it receives as its first argument.
 * The changed flags it sends are always built from the same literal, so every invocation makes an
 * identical call.
 */
package app.firmwareupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FirmwareChoiceLambda implements Function2 {
    public final FirmwareUpdateState.UpdateInProgress choice;
    public final Modifier modifier;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // updateChangedFlags is applied to a fixed literal, not to any captured value, so each
        // re-run hands the composable the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        FirmwareUpdateScreens.UpdatingProgressContent(
            choice,
            modifier,
            composerState,
            changedFlags
        );
        // Returning Unit satisfies the Function2 contract that Kotlin callers expect from this
        // object.
        return Unit.INSTANCE;
    }

    public FirmwareChoiceLambda(
        FirmwareUpdateState.UpdateInProgress choice,
        Modifier modifier,
        int unused
    ) {
        this.choice = choice;
        this.modifier = modifier;
    }
}
