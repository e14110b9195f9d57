/*
 * Composable callback that forwards a stored modifier, a SkuSelection and three flags to
 * PurchasesWithReminderAndTrialScreenKt.Description, together with the composer it receives. It
 * draws nothing itself, so what appears depends on Description.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanDetailsContent implements Function2 {
    public final Modifier modifier;
    /**
     * These three flags reach Description unchanged, in this order after plan. This class reads
     * none of them.
     */
    public final boolean showDiscount;
    public final boolean showTrial;
    public final boolean showFooter;
    public final SkuSelection plan;

    public PlanDetailsContent(Modifier modifier, SkuSelection plan, boolean showDiscount, boolean showTrial, boolean showFooter, int changedFlags) {
        this.modifier = modifier;
        this.plan = plan;
        this.showDiscount = showDiscount;
        this.showTrial = showTrial;
        this.showFooter = showFooter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The Integer argument is only cast and null-checked. Its value is replaced by the result
        // of RecomposeScopeImplKt.updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        // The argument order must match Description: modifier, plan, the three flags, the
        // composer, then the flags value.
        PurchasesWithReminderAndTrialScreenKt.Description(this.modifier, this.plan, this.showDiscount, this.showTrial, this.showFooter, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
