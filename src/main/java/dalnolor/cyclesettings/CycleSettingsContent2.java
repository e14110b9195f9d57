/*
 * Re-invokes the cycle-settings content composable with the captured lengths, callbacks and dialog
 * flag, for use as an entry point that receives only a Composer and an Integer.
 */
package dalnolor.cyclesettings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CycleSettingsContent2 implements Function2 {
    public final int periodLength;
    public final int cycleLength;
    public final Function2 onRangeSelected;
    public final Function1 onSettingsTypeClick;
    public final Function0 onDismiss;
    public final boolean dialogVisible;

    public CycleSettingsContent2(int periodLength, int cycleLength, Function2 function2, Function1 function1, Function0 function0, boolean dialogVisible, int flags) {
        this.periodLength = periodLength;
        this.cycleLength = cycleLength;
        this.onRangeSelected = function2;
        this.onSettingsTypeClick = function1;
        this.onDismiss = function0;
        this.dialogVisible = dialogVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant, not from the Integer argument, which the previous
        // statement only null-checks.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196615);
        // Every call passes the values captured at construction, so new lengths or callbacks need
        // a new instance.
        CycleSettingsScreenKt.CycleSettingsContent(this.periodLength, this.cycleLength, this.onRangeSelected, this.onSettingsTypeClick, this.onDismiss, this.dialogVisible, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
