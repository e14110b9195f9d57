/*
 * Adapts a call taking a Composer and an Integer into a DailyGoalHeader render, using the two
 * callbacks, enabled flag, title and modifier captured at construction, and returns Unit.
 */
package sleep.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulComposable implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final String title;
    public final Modifier modifier;

    /**
     * Arguments map in order to onConfirm, onDismiss, isEnabled, title and modifier; the trailing
     * int is not stored.
     */
    public StatefulComposable(Function0 function0, Function0 function02, boolean z, String str, Modifier modifier, int i) {
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.isEnabled = z;
        this.title = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from a fixed constant rather than from the Integer argument, which is
        // only unboxed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        SleepStatsDashboardScreenKt.DailyGoalHeader(onConfirm, onDismiss, isEnabled, title, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
