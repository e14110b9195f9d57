/*
 * Restart lambda that keeps the month, modifier and changed flags of one MonthPicker call and
 * repeats that call with a new composer when invoked.
 */
package app.monthpicker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonthPickerLambda implements Function2 {
    public final java.time.YearMonth month;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public MonthPickerLambda(java.time.YearMonth yearMonth, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.month = yearMonth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        NorteTixAction.MonthPicker(this.month, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
