/*
 * One-argument handler that starts ContentSecondEffect as a coroutine in the captured scope on
 * each call. It passes the received Boolean to the effect along with the loaded trial view state
 * and the NavigationEvent.
 */
package app.purchase.trial;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.navigation4.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleLaunchHandler implements Function1 {
    public final CoroutineScope scope;
    public final NewPurchaseWithTrialViewState.Loaded uiState;
    public final NavigationEvent model;

    public ToggleLaunchHandler(NavigationEvent model, CoroutineScope scope, NewPurchaseWithTrialViewState.Loaded uiState) {
        this.scope = scope;
        this.uiState = uiState;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument fails at unboxing with NullPointerException, and a non-Boolean argument
        // fails with ClassCastException.
        boolean invoke = ((Boolean) o).booleanValue();
        ContentSecondEffect action = new ContentSecondEffect(uiState, invoke, model, null);
        // Each toggle starts its own coroutine, and nothing here cancels one started earlier, so
        // rapid toggles can run concurrently.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
