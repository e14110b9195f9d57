/*
 * Composable callback that passes the stored modifier, the loaded view state and a ColorScheme to
 * PurchasesWithReminderAndTrialScreenKt.ButtonRow, together with the composer it is given. Beyond
 * these three final fields it keeps no state.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanHeaderContent implements Function2 {
    public final Modifier modifier;
    public final ColorScheme colorScheme;
    public final NewPurchaseWithTrialViewState.Loaded state;

    public PlanHeaderContent(Modifier modifier, NewPurchaseWithTrialViewState.Loaded state, ColorScheme colorScheme, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.colorScheme = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The incoming Integer is only cast and null-checked. The result of RecomposeScopeImplKt.updateChangedFlags(1) is passed on
        // instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        // The arguments follow ButtonRow's order: modifier, state, colorScheme, composer, flags.
        // The constructor takes state before colorScheme in the same way.
        PurchasesWithReminderAndTrialScreenKt.ButtonRow(this.modifier, this.state, this.colorScheme, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
