/*
 * Back-click handler that launches the screen-back-click effect for the captured view state in the
 * given coroutine scope and returns Unit without waiting for it.
 */
package syladex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawSylaDexViewState state;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, WithdrawSylaDexViewState withdrawSylaDexViewState) {
        this.scope = coroutineScope;
        this.state = withdrawSylaDexViewState;
    }

    @Override
    public final Object invoke() {
        WithdrawSylaDexScreenKt.ScreenBackClickEffect screenBackClickEffect = new WithdrawSylaDexScreenKt.ScreenBackClickEffect(this.state, null);
        // Each invoke starts an independent coroutine, so repeated clicks can run several effects
        // at the same time.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, screenBackClickEffect);
        return Unit.INSTANCE;
    }
}
