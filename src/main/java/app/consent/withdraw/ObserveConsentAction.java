/*
 * A no-argument callback that launches a WithdrawClickCoroutine for the held view state in the
 * held scope on each call, and returns Unit as soon as it is launched.
 */
package app.consent.withdraw;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ObserveConsentAction implements Function0 {

    public final CoroutineScope scope;

    public final WithdrawDalnoLorAnalyticalConsentViewState viewState;

    public ObserveConsentAction(CoroutineScope scope, WithdrawDalnoLorAnalyticalConsentViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        WithdrawDalnoLorAnalyticalConsentViewState withdrawDalnoLorAnalyticalConsentViewState = this.viewState;
        // launch does not suspend or block; the coroutine inherits the scope's context unchanged,
        // and it ends when the scope is cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawClickCoroutine(withdrawDalnoLorAnalyticalConsentViewState, null));
        return Unit.INSTANCE;
    }
}
