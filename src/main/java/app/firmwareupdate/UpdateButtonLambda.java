/*
 * Re-invokes FirmwareUpdateScreens.FileSelectionContent with the captured SelectFiles state,
 * Modifier and CoroutineScope, passing the Composer from its first argument. The scope is
 * forwarded unchanged.
 */
package app.firmwareupdate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class UpdateButtonLambda implements Function2 {
    public final FirmwareUpdateState.SelectFiles state;
    public final Modifier modifier;
    public final CoroutineScope scope;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;
        // The flags are built from a fixed literal, so each invocation makes the same call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        FirmwareUpdateScreens.FileSelectionContent(state, modifier, scope, composerState, changedFlags);
        return Unit.INSTANCE;
    }

    public UpdateButtonLambda(
        FirmwareUpdateState.SelectFiles state,
        Modifier modifier,
        CoroutineScope scope,
        int unused
    ) {
        this.state = state;
        this.modifier = modifier;
        this.scope = scope;
    }
}
