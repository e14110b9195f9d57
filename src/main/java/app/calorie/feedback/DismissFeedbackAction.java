/*
 * Callback that launches a RequestCloseCoroutine in the captured scope, passing the view state,
 * the success flag and the MutableState. It returns at once without waiting for the coroutine.
 */
package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class DismissFeedbackAction implements Function0 {

    public final CoroutineScope scope;
    public final AiFeedbackViewState viewState;
    public final boolean success;
    public final MutableState destination;

    public DismissFeedbackAction(CoroutineScope scope, AiFeedbackViewState viewState, boolean success, MutableState destination) {
        this.scope = scope;
        this.viewState = viewState;
        this.success = success;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        // Identical to ShowFeedbackAction except for the second coroutine argument, which is false
        // here and true there, so both classes must change together if that coroutine's parameters
        // change.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestCloseCoroutine(this.viewState, false, this.success, this.destination, null));
        return Unit.INSTANCE;
    }
}
