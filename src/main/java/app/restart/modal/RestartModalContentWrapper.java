/*
 * Recomposition entry for the restart dialog screen. It holds the view model and both callbacks,
 * and each invoke calls PlanRestartConfirmationModalScreenKt.screen again with them and the given
 * composer.
 */
package app.restart.modal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestartModalContentWrapper implements Function2 {
    public final PlanRestartConfirmationModalViewModel state;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public RestartModalContentWrapper(PlanRestartConfirmationModalViewModel planRestartConfirmationModalViewModel, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.state = planRestartConfirmationModalViewModel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on always come from RecomposeScopeImplKt.updateChangedFlags(9), never from changedArg.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // The same three stored values go to screen on every call, so a rerun sees exactly what
        // the constructor received.
        PlanRestartConfirmationModalScreenKt.screen(this.state, this.onConfirm, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
