/*
 * When invoked, starts IdealWeightScreenKt.NextAction as a coroutine in the stored scope, giving
 * it the captured Loaded state and MultiSelectState. Nothing waits for it: invoke returns Unit
 * right after launch, and the coroutine lives no longer than the scope.
 */
package app.help;

import app.ui.collection.MultiSelectState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartRefreshAction implements Function0 {
    public final MultiSelectState selectionState;

    public final CoroutineScope scope;

    public final IdealWeightState.Loaded state;

    public StartRefreshAction(CoroutineScope coroutineScope, IdealWeightState.Loaded loadingState, MultiSelectState selectionState) {
        this.scope = coroutineScope;
        this.state = loadingState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // The returned Job is discarded, so stopping this work from here means cancelling the
        // stored scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdealWeightScreenKt.NextAction(this.state, this.selectionState, null));
        return Unit.INSTANCE;
    }
}
