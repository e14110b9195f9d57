/*
 * Click handler that, on each invoke, builds a new withdraw-button click effect for the held view
 * state and starts it as a coroutine in the held scope. It returns Unit at once and does not wait
 * for the effect to finish.
 */
package app.consent5;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentRetryAction implements Function0 {
    public final CoroutineScope scope;

    public ConsentRetryAction(CoroutineScope coroutineScope, WithdrawIntercomConsentViewState withdrawIntercomConsentViewState) {
        this.scope = coroutineScope;
        this.state = withdrawIntercomConsentViewState;
    }

    @Override
    public final Object invoke() {
        WithdrawIntercomConsentScreenKt.WithdrawButtonClickEffect withdrawButtonClickEffect = new WithdrawIntercomConsentScreenKt.WithdrawButtonClickEffect(this.state, null);
        // Default start with an empty extra context runs the coroutine on the scope's own
        // dispatcher, and any failure goes to the scope, not to this caller.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, withdrawButtonClickEffect);
        return Unit.INSTANCE;
    }

    public final WithdrawIntercomConsentViewState state;
}
