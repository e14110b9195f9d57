/*
 * Runs the FirmwareUpdateScreen composable again, with a captured UpdateState and effect identity,
 * each time a recompose scope invokes it with a Composer.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.factories3.UiEffectIdentity;

public final class ComposableItemWrapper implements Function2 {
    public final UpdateState updateState;
    public final UiEffectIdentity effectIdentity;

    public ComposableItemWrapper(UpdateState updateState, UiEffectIdentity effectIdentity, int i) {
        this.updateState = updateState;
        this.effectIdentity = effectIdentity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A second argument that is not an Integer fails the cast before this call. The mask sent
        // is always updateChangedFlags(1), whatever the Integer held.
        FirmwareUpdateScreenKt.FirmwareUpdateScreen(this.updateState, this.effectIdentity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
