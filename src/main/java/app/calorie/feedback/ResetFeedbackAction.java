/*
 * Callback that sets the captured MutableState to false and then launches DismissFeedbackFlow for
 * the view state in the captured scope.
 */
package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class ResetFeedbackAction implements Function0 {

    public final CoroutineScope scope;
    public final MutableState destination;
    public final AiFeedbackViewState viewState;

    /**
     * The constructor takes the view state first and the scope second, unlike the field order, so
     * callers must pass them in this order.
     */
    public ResetFeedbackAction(AiFeedbackViewState viewState, CoroutineScope scope, MutableState destination) {
        this.scope = scope;
        this.destination = destination;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        this.destination.setValue(Boolean.FALSE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissFeedbackFlow(this.viewState, null));
        return Unit.INSTANCE;
    }
}
