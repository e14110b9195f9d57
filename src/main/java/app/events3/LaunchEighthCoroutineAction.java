/*
 * Starts a coroutine in the given scope that runs LaunchEighthCoroutineBlock over the captured
 * MyScaleViewState, returning to the caller without keeping the job.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchEighthCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public LaunchEighthCoroutineAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState) {
        this.scope = coroutineScope;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the block runs in the scope's own context and is
        // cancelled with it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchEighthCoroutineBlock(this.state, null));
        return Unit.INSTANCE;
    }
}
