/*
 * Restartable content for ScaleComposables.RemoveScaleDialog. It keeps the visibility flag and the
 * confirm, cancel and dismiss callbacks, and passes them back unchanged when Compose recomposes it
 * with a new composer.
 */
package weightchart;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public ConfirmDialogContent(boolean visible, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from the fixed value 385, not from the integer Compose passes in, which
        // is only cast to check its type.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(385);
        ScaleComposables.RemoveScaleDialog(this.visible, this.onConfirm, this.onCancel, this.onDismiss, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
