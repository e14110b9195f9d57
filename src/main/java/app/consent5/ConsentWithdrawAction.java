package app.consent5;

import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call launches CancelWithdrawClickEffect, not the withdraw effect, in the captured scope
 * with the captured state.
 */
public final class ConsentWithdrawAction implements Function0 {
    public final CoroutineScope scope;

    public ConsentWithdrawAction(CoroutineScope coroutineScope, WithdrawIntercomConsentViewState withdrawIntercomConsentViewState) {
        this.scope = coroutineScope;
        this.state = withdrawIntercomConsentViewState;
    }

    @Override
    public final Object invoke() {
        WithdrawIntercomConsentScreenKt.CancelWithdrawClickEffect cancelWithdrawClickEffect = new WithdrawIntercomConsentScreenKt.CancelWithdrawClickEffect(this.state, null);
        CoroutineLauncher.launch(this.scope, null, null, cancelWithdrawClickEffect, 3);
        return Unit.INSTANCE;
    }

    public final WithdrawIntercomConsentViewState state;
}
