/*
 * Click handler that starts the dismiss flow. Unless the loaded state is showing its loader, it
 * launches a ContentFifthEffect coroutine in the given scope with the state and the onDismiss
 * event. It returns Unit either way.
 */
package app.purchase.trial;

import app.navigation4.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CloseAction implements Function0 {
    public final NewPurchaseWithTrialViewState.Loaded state;
    public final CoroutineScope scope;
    public final NavigationEvent onDismiss;

    public CloseAction(NavigationEvent onDismiss, CoroutineScope scope, NewPurchaseWithTrialViewState.Loaded state) {
        this.state = state;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final NewPurchaseWithTrialViewState.Loaded state = this.state;

        // While isShowLoader is true the click is ignored, so no dismiss coroutine starts during
        // loading.
        if (!state.isShowLoader) {
            final NavigationEvent navigationEvent = this.onDismiss;

            ContentFifthEffect content = new ContentFifthEffect(state, navigationEvent, null);

            final CoroutineScope coroutineScope = this.scope;
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, content);
        }
        return Unit.INSTANCE;
    }
}
