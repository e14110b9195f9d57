/*
 * Works as a click handler: it launches a coroutine in the captured scope and returns Unit without
 * waiting for it. Kind 0 runs InclineHeaderSuspend and any other kind runs ThanksCloseSuspend,
 * each built from the payload and a null continuation. The empty context and default start mean
 * the job uses the scope's own context and is scheduled at once.
 */
package app.workout.distance;

import app.feedback.ui.ThanksFeedbackHandlers.ThanksCloseSuspend;
import app.feedback.ui.ThanksForFeedbackViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind decides the payload type: 0 needs WelneNixTreadmillSettings, any other value a
 * ThanksForFeedbackViewState. A mismatch throws ClassCastException at invoke, not at construction.
 */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    public DispatchAction(int i, Object payload, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The returned Job is discarded, so the work can be cancelled only through the
                // scope.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InclineHeaderSuspend((WelneNixTreadmillSettings)this.payload, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThanksCloseSuspend((ThanksForFeedbackViewState)this.payload, null));
                return Unit.INSTANCE;
        }
    }
}
