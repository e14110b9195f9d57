/*
 * Packages a view state, a feedback step and a dismiss callback into a Compose content lambda.
 * Each invoke call renders LeaveFeedbackDialogKt.LeaveFeedbackDialog with those captured values
 * and the composer it is given.
 */
package app.feedback.viewstate;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeaveFeedbackContent implements Function2<Composer, Integer, Unit> {
    public final LeaveFeedbackViewState viewState;

    /**
     * Fixed at construction, so every invoke passes this same step to the dialog.
     */
    public final LeaveFeedbackStep step;

    public final Function1 onDismiss;

    public LeaveFeedbackContent(LeaveFeedbackViewState viewState, LeaveFeedbackStep step, Function1 onDismiss, int i) {
        this.viewState = viewState;
        this.step = step;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The Integer passed to invoke is not forwarded. The dialog receives RecomposeScopeImplKt.updateChangedFlags(9) instead,
        // and the composer is passed through unchanged.
        LeaveFeedbackDialogKt.LeaveFeedbackDialog(
            viewState,
            step,
            onDismiss,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(9)
        );
        // Returns Unit because the lambda is called only for its rendering side effect.
        return Unit.INSTANCE;
    }
}
