/*
 * Composable callback that calls PurchasesWithReminderAndTrialScreenKt.TrialLabel with the stored
 * modifier and enabled flag and the composer it receives, then returns Unit.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final Modifier modifier;
    /**
     * enabled is only forwarded to TrialLabel. This class does not read it.
     */
    public final boolean enabled;

    /**
     * The flags come first in the constructor. With the composer, they also come first in the
     * TrialLabel call.
     */
    public ToggleContent(int changedFlags, Modifier modifier, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked. The result of RecomposeScopeImplKt.updateChangedFlags(1) is passed on
        // instead.
        PurchasesWithReminderAndTrialScreenKt.TrialLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
