/*
 * Recomposition entry for the delete confirmation dialog, storing whether it is shown, its
 * DeleteConfirmState and the confirm and dismiss callbacks. Each invoke passes them to
 * showDeleteConfirm along with fixed changed flags.
 */
package zennelio;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final DeleteConfirmState dialogState;
    public final boolean shown;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The changed argument is not kept, so later redraws use only the flags fixed in invoke.
     */
    public SwitchContentLambda(boolean shown, DeleteConfirmState deleteConfirmState, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.shown = shown;
        this.dialogState = deleteConfirmState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        changed.intValue();
        // The shown flag is the value captured at construction, so a recomposition through this
        // object keeps the earlier visibility until a new instance is made.
        DeleteConfirmDialogs.showDeleteConfirm(this.shown, this.dialogState, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
