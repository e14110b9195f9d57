/*
 * Withdraw-click handler that launches the withdraw effect for the captured view state in the
 * given scope. invoke returns Unit immediately while the effect runs asynchronously.
 */
package syladex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WithdrawClickAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawSylaDexViewState state;

    public WithdrawClickAction(CoroutineScope coroutineScope, WithdrawSylaDexViewState withdrawSylaDexViewState) {
        this.scope = coroutineScope;
        this.state = withdrawSylaDexViewState;
    }

    @Override
    public final Object invoke() {
        WithdrawSylaDexScreenKt.WithdrawClickEffect withdrawClickEffect = new WithdrawSylaDexScreenKt.WithdrawClickEffect(this.state, null);
        // A new effect is launched on every click, and the scope passed in controls its
        // cancellation.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, withdrawClickEffect);
        return Unit.INSTANCE;
    }
}
