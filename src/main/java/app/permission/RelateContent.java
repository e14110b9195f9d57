/*
 * Replays a PermissionRationaleModalContentBody call for a loaded permission-rationale state and
 * its UiEffect whenever invoked with a Composer, returning Unit.
 */
package app.permission;

import androidx.compose.runtime.Composer;

import redux.UiEffect;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelateContent implements Function2 {
    public final PermissionRationaleViewState.Loaded viewModel;
    public final UiEffect state;

    /**
     * The changedFlags argument is discarded; only the loaded state and the effect are kept.
     */
    public RelateContent(PermissionRationaleViewState.Loaded loaded, UiEffect relateModalState, int changedFlags) {
        this.viewModel = loaded;
        this.state = relateModalState;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        // RecomposeScopeImplKt.updateChangedFlags always receives the literal 9, independent of the constructor's flags.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(
            9
        );
        // invoke's second argument is only checked to be an Integer, and its value never reaches
        // the call.
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).getClass();
        PermissionRationaleModalScreenKt.PermissionRationaleModalContentBody(this.viewModel, this.state, composer2, intValue);
        return Unit.INSTANCE;
    }
}
