/*
 * Captures a modifier, a positive and a negative callback, and an enabled flag, so that a Compose
 * content lambda can render RateUsDialog later. Each invoke receives the composer and hands it to
 * LeaveFeedbackDialogKt.RateUsDialog together with the captured values.
 */
package app.feedback.viewstate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaveFeedbackButtonContent implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;

    public final Function0 onPositive;

    public final Function0 onNegative;

    /**
     * Passed to RateUsDialog unchanged on every invoke.
     */
    public final boolean enabled;

    public LeaveFeedbackButtonContent(int i, Modifier modifier, Function0 onPositive, Function0 onNegative, boolean enabled) {
        this.enabled = enabled;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The incoming Integer is dropped. The composer, RecomposeScopeImplKt.updateChangedFlags(1) and a defaults mask of 0
        // follow the explicit arguments, matching the argument order of LeaveFeedbackDialog.
        LeaveFeedbackDialogKt.RateUsDialog(
            modifier,
            onPositive,
            onNegative,
            enabled,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(1),
            0
        );
        // Unit.INSTANCE is the return value a Kotlin Function2 typed to Unit must produce.
        return Unit.INSTANCE;
    }
}
