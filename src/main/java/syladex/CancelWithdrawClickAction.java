/*
 * Click handler that, when invoked, launches the cancel-withdraw effect for the captured view
 * state as a new coroutine in the given scope and returns Unit at once.
 */
package syladex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CancelWithdrawClickAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawSylaDexViewState state;

    public CancelWithdrawClickAction(CoroutineScope coroutineScope, WithdrawSylaDexViewState withdrawSylaDexViewState) {
        this.scope = coroutineScope;
        this.state = withdrawSylaDexViewState;
    }

    @Override
    public final Object invoke() {
        WithdrawSylaDexScreenKt.CancelWithdrawClickEffect cancelWithdrawClickEffect = new WithdrawSylaDexScreenKt.CancelWithdrawClickEffect(this.state, null);
        // Launching in the caller's scope ties the effect to that scope's lifetime, so cancelling
        // the scope cancels an effect still pending.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cancelWithdrawClickEffect);
        return Unit.INSTANCE;
    }
}
