/*
 * Each invocation launches a new, independent coroutine, so repeated clicks start several
 * MeltaToThirdActionLambda runs that may overlap.
 */
package weightchart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.events3.MeltaToViewState;

/**
 * Click handler that starts MeltaToThirdActionLambda for viewState in scope and returns Unit
 * without waiting for it.
 */
public final class LaunchDismissAction implements Function0 {
    /**
     * Scope that owns the launched coroutine; cancelling it cancels any run still in progress.
     */
    public final CoroutineScope scope;
    public final MeltaToViewState viewState;

    public LaunchDismissAction(CoroutineScope scope, MeltaToViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher
        // and job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeltaToThirdActionLambda(this.viewState, null));
        return Unit.INSTANCE;
    }
}
