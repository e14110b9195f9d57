/*
 * Composable callback that forwards a modifier, a checked value, a one-argument change callback
 * and an enabled flag to PurchasesWithReminderAndTrialScreenKt.TrialSwitchRow, along with the
 * composer it receives.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    /**
     * onChange is handed to TrialSwitchRow unchanged. This class never calls it.
     */
    public final Function1 onChange;
    public final boolean enabled;

    public ToggleRowContent(Modifier modifier, boolean checked, Function1 onChange, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The incoming Integer is only cast and null-checked. The result of RecomposeScopeImplKt.updateChangedFlags(7) is passed on
        // instead of it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);

        // The fields go in declaration order, followed by the composer and the flags computed from
        // 7.
        PurchasesWithReminderAndTrialScreenKt.TrialSwitchRow(this.modifier, this.checked, this.onChange, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
