/*
 * Holds a checked flag and two callbacks. When called with a composer, it renders
 * ConsentScreenKt.ThirdPartyToolsModal from them.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableAlt implements Function2 {
    /**
     * Fixed at construction and passed unchanged on every invoke.
     */
    public final boolean checked;
    /**
     * Both callbacks are Function0, so passing them in the wrong order compiles and silently
     * reverses which one the modal runs for each choice.
     */
    public final Function0 onTrue;
    public final Function0 onFalse;

    public ToggleComposableAlt(boolean checked, Function0 onTrue, Function0 onFalse, int changed) {
        this.checked = checked;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // A fixed 49 goes through RecomposeScopeImplKt.updateChangedFlags whatever the constructor or changedArg carried. checked,
        // onTrue and onFalse pass in that order.
        ConsentScreenKt.ThirdPartyToolsModal(checked, onTrue,
                onFalse, composer,
                RecomposeScopeImplKt.updateChangedFlags(49));

        return Unit.INSTANCE;
    }
}
