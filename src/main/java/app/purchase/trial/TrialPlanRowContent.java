/*
 * Composable callback that forwards the stored modifier, the loaded view state and a ColorScheme
 * to PurchasesWithReminderAndTrialScreenKt.ConstrainedLayout, together with the composer it
 * receives. PlanHeaderContent takes the same three values, but this class computes its flags from
 * 7 rather than 1.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrialPlanRowContent implements Function2 {
    public final Modifier modifier;
    public final ColorScheme colorScheme;
    public final NewPurchaseWithTrialViewState.Loaded state;

    /**
     * The constructor order is modifier, state, colorScheme. ConstrainedLayout receives them in
     * that same order.
     */
    public TrialPlanRowContent(Modifier modifier, NewPurchaseWithTrialViewState.Loaded state, ColorScheme colorScheme, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.colorScheme = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked: null throws NullPointerException and any other
        // type throws ClassCastException. The result of RecomposeScopeImplKt.updateChangedFlags(7) is passed on instead.
        PurchasesWithReminderAndTrialScreenKt.ConstrainedLayout(this.modifier, this.state, this.colorScheme, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
