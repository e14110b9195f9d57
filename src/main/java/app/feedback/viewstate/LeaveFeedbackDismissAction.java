/*
 * Works as a no-argument callback that advances the leave-feedback flow and then starts
 * asynchronous positive-feedback work in the given coroutine scope. The step change runs
 * synchronously before the coroutine is launched.
 */
package app.feedback.viewstate;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Moves to the share-positive-feedback step unless it is skipped, then launches the positive feedback handler. */
public final class LeaveFeedbackDismissAction implements Function0<Unit> {
    public final LeaveFeedbackViewState viewState;

    public final Function1 onStepSelected;

    public final CoroutineScope scope;

    public LeaveFeedbackDismissAction(LeaveFeedbackViewState viewState, Function1 onStepSelected, CoroutineScope scope) {
        this.viewState = viewState;
        this.onStepSelected = onStepSelected;
        this.scope = scope;
    }

    @Override
    public Unit invoke() {
        LeaveFeedbackViewState currentViewState = viewState;
        // When the view state says to skip the step, onStepSelected is not called at all, but the
        // coroutine below is still launched.
        if (!currentViewState.getShouldSkipSharePositiveFeedbackStep()) {
            onStepSelected.invoke(LeaveFeedbackStep.SHARE_POSITIVE_FEEDBACK);
        }
        // launch does not wait for the handler to finish, so invoke can return while that work is
        // still running. The handler receives the same view state read above.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaveFeedbackDialogKt.PositiveFeedbackClickedHandler(currentViewState, null));
        return Unit.INSTANCE;
    }
}
