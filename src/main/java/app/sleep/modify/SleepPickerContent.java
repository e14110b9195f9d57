/*
 * A composable callback that re-runs SleepDialogsKt.ConditionalDeleteDialog with a captured
 * visibility flag, delete-dialog content and two actions, computing the changed flags from a fixed
 * constant each time.
 */
package app.sleep.modify;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SleepPickerContent implements Function2 {
    public final boolean visible;
    public final AddOrEditSleepDataPointScreenKt.DeleteDialogContent dialogContent;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public SleepPickerContent(boolean visible, AddOrEditSleepDataPointScreenKt.DeleteDialogContent dialogContent, Function0 function0, Function0 function02, int changedFlags) {
        this.visible = visible;
        this.dialogContent = dialogContent;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The result does not vary with the captured values, so each call forwards the same flags.
        // The argument order visible, content, first, second must match the dialog's parameter
        // list.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        SleepDialogsKt.ConditionalDeleteDialog(this.visible, this.dialogContent, this.firstAction, this.secondAction, composer, changed);
        return Unit.INSTANCE;
    }
}
