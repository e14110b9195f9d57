/*
 * Works as a click handler that launches a coroutine in the captured scope and returns Unit
 * without waiting. Kind 0 runs ControlButtonsSecondClickCoroutine on the payload cast to
 * ActionFlow. Any other kind runs ThanksSecondaryActionSuspend on it cast to
 * ThanksForFeedbackViewState, so a mismatched payload fails at invoke.
 */
package app.workout.distance;

import actions.ActionFlow;
import app.feedback.ui.ThanksFeedbackHandlers.ThanksSecondaryActionSuspend;
import app.feedback.ui.ThanksForFeedbackViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateOnceAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    public NavigateOnceAction(int i, Object payload, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The Job goes unused, so the work is cancelled only when the scope is.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlButtonsSecondClickCoroutine((ActionFlow)this.payload, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThanksSecondaryActionSuspend((ThanksForFeedbackViewState)this.payload, null));
                return Unit.INSTANCE;
        }
    }
}
