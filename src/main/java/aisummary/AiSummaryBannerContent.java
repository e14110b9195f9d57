/*
 * Composable content lambda that draws the AI feedback banner: invoke receives the Composer and
 * hands the stored selection, the three callbacks and the modifier to AiFeedbackBanner.
 */
package aisummary;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiSummaryBannerContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onHide;
    public final Function1 onSelect;
    public final AiFeedbackBannerSelection selection;
    public final Function1 onDismiss;

    /**
     * The trailing int is accepted but never stored or read.
     */
    public AiSummaryBannerContent(
            AiFeedbackBannerSelection selection,
            Function1 onSelect,
            Function1 onHide,
            Function1 onDismiss,
            Modifier modifier,
            int i) {
        this.selection = selection;
        this.onSelect = onSelect;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed-flags argument is unboxed but not used; a fixed value run through
        // updateChangedFlags is passed on instead, so the flags the banner gets do not depend on
        // the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        AiFeedbackBannerKt.AiFeedbackBanner(this.selection, this.onSelect, this.onHide, this.onDismiss, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
