/*
 * Click callback for the SynoBex withdraw action. When invoked it launches SynoBexWithdrawClick,
 * built from the captured view state, in the captured scope, and returns Unit without awaiting the
 * result.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineLambda implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawSynoBexViewState state;

    public LaunchCoroutineLambda(CoroutineScope coroutineScope, WithdrawSynoBexViewState withdrawSynoBexViewState) {
        this.scope = coroutineScope;
        this.state = withdrawSynoBexViewState;
    }

    /**
     * Each call starts a new SynoBexWithdrawClick coroutine in scope, so repeated clicks
     * launch repeated coroutines.
     */
    @Override
    public final Object invoke() {
        SynoBexWithdrawClick withdrawClick = new SynoBexWithdrawClick(this.state, null);
        // Adding EmptyCoroutineContext keeps the scope's own context, so the job is a child of the
        // scope and is cancelled with it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, withdrawClick);
        return Unit.INSTANCE;
    }
}
