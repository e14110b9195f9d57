/*
 * Works as a click handler that launches a coroutine in the captured scope and returns without
 * awaiting it. Kind 0 runs ControlButtonsFirstClickCoroutine with the payload as an ActionFlow.
 * Any other kind runs ThanksVisitStoreSuspend with the payload as a ThanksForFeedbackViewState. A
 * payload of the wrong type throws ClassCastException only when invoke runs.
 */
package app.workout.distance;

import actions.ActionFlow;
import app.feedback.ui.ThanksFeedbackHandlers.ThanksVisitStoreSuspend;
import app.feedback.ui.ThanksForFeedbackViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * The constructor takes kind, payload and scope in that order, and the payload must suit the
     * kind given here.
     */
    public NavigateAction(int i, Object payload, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlButtonsFirstClickCoroutine((ActionFlow)this.payload, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThanksVisitStoreSuspend((ThanksForFeedbackViewState)this.payload, null));
                return Unit.INSTANCE;
        }
    }
}
