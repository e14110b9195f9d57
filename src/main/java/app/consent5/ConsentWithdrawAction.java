/*
 * Click handler that, on each invoke, builds a new cancel-withdraw click effect for the held view
 * state and starts it as a coroutine in the held scope. It returns Unit without waiting for the
 * effect.
 */
package app.consent5;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentWithdrawAction implements Function0 {
    public final CoroutineScope scope;

    public ConsentWithdrawAction(CoroutineScope coroutineScope, WithdrawIntercomConsentViewState withdrawIntercomConsentViewState) {
        this.scope = coroutineScope;
        this.state = withdrawIntercomConsentViewState;
    }

    @Override
    public final Object invoke() {
        WithdrawIntercomConsentScreenKt.CancelWithdrawClickEffect cancelWithdrawClickEffect = new WithdrawIntercomConsentScreenKt.CancelWithdrawClickEffect(this.state, null);
        // The coroutine uses the scope's context with default start, so errors inside the effect
        // surface through the scope rather than this call.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cancelWithdrawClickEffect);
        return Unit.INSTANCE;
    }

    public final WithdrawIntercomConsentViewState state;
}
