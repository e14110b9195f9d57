/*
 * Restart lambda for the month picker dialog. It stores every argument of one MonthPickerDialog
 * call and, when invoked with a composer, calls MonthPickerDialog again with those same arguments.
 */
package app.monthpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.designsystem.bottomsheet.BottomSheetScope;

public final class MonthPickerDialogLambda implements Function2 {
    public final BottomSheetScope state;
    public final YearMonth month;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean isEnabled;
    public final Modifier modifier;
    /**
     * Holds the changed flags of the original call; invoke ORs 1 into them before passing them on.
     */
    public final int changed;

    public MonthPickerDialogLambda(BottomSheetScope bottomSheetState, YearMonth month, Function0 onDismiss, Function0 onConfirm, boolean isEnabled, Modifier modifier, int changed) {
        this.state = bottomSheetState;
        this.month = month;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        YearMonth currentMonth = this.month;
        Function0 onDismiss = this.onDismiss;
        // The locals' names do not match their sources: confirmEnabled holds onConfirm and
        // confirmEnabledProvider holds isEnabled. They reach MonthPickerDialog in the
        // constructor's order.
        Function0 confirmEnabled = this.onConfirm;
        boolean confirmEnabledProvider = this.isEnabled;
        Modifier modifier = this.modifier;
        ((Integer) obj2).intValue();
        MonthPickerDialogKt.MonthPickerDialog(this.state, currentMonth, onDismiss, confirmEnabled, confirmEnabledProvider, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
