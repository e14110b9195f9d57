/*
 * Composable callback that hands its stored modifier, click handler and enabled flag to
 * PurchasesWithReminderAndTrialScreenKt.PromoCodeLink, together with the composer it receives.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanSwitchContent implements Function2 {
    public final Modifier modifier;
    /**
     * onClick is passed through as is. This class never invokes it.
     */
    public final Function0 onClick;
    public final boolean enabled;

    /**
     * The constructor takes the flags first. Likewise, PromoCodeLink takes the flags and the
     * composer before modifier, onClick and enabled.
     */
    public PlanSwitchContent(int changedFlags, Modifier modifier, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is cast and null-checked but not used. The result of RecomposeScopeImplKt.updateChangedFlags(1) is
        // passed on instead.
        PurchasesWithReminderAndTrialScreenKt.PromoCodeLink(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
