/*
 * No-argument action that starts ContentFirstEffect as a coroutine in the captured scope. The
 * effect is built with the loaded trial view state and the NavigationEvent, and a new coroutine
 * starts on every invoke.
 */
package app.purchase.trial;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.navigation4.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentFirstEffectLauncher implements Function0 {
    public final CoroutineScope scope;
    public final NewPurchaseWithTrialViewState.Loaded uiState;
    public final NavigationEvent model;

    public ContentFirstEffectLauncher(NavigationEvent model, CoroutineScope scope, NewPurchaseWithTrialViewState.Loaded uiState) {
        this.scope = scope;
        this.uiState = uiState;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        ContentFirstEffect action = new ContentFirstEffect(uiState, model, null);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
        // DEFAULT schedules it at once, and invoke returns without waiting, discarding the Job.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
