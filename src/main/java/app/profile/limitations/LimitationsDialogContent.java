/*
 * Composes HideDiabetesDialog with two captured callbacks, confirm first and dismiss second, using
 * a fixed change flag of 1.
 */
package app.profile.limitations;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LimitationsDialogContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The leading int is dropped; the two callbacks are kept in argument order.
     */
    public LimitationsDialogContent(int i, Function0 function0, Function0 function02) {
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProfileLimitationsScreenKt.HideDiabetesDialog(this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
