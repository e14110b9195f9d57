/*
 * Re-invokes FirmwareUpdateScreens.UpdateStatusContent for the captured FirmwareUpdateState and
 * UiEffectIdentity item, using the Composer passed as the first argument.
 */
package app.firmwareupdate;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FirmwareItemLambda implements Function2 {
    public final FirmwareUpdateState state;
    public final UiEffectIdentity item;
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerState = (Composer) composer;

        // The flags passed on are derived from the literal 1 on each call, so they are the same
        // every time.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FirmwareUpdateScreens.UpdateStatusContent(state, item, composerState, changedFlags);
        return Unit.INSTANCE;
    }

    public FirmwareItemLambda(
        FirmwareUpdateState state,
        UiEffectIdentity item,
        int unused
    ) {
        this.state = state;
        this.item = item;
    }
}
