package app.consent.withdraw;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class LoadConsentAction implements Function0 {

    public final m0_2 scope;

    public final WithdrawDalnoLorAnalyticalConsentViewState viewState;

    public LoadConsentAction(m0_2 scope, WithdrawDalnoLorAnalyticalConsentViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        WithdrawDalnoLorAnalyticalConsentViewState withdrawDalnoLorAnalyticalConsentViewState = this.viewState;
        CoroutineLauncher.launch(this.scope, null, null, new CancelWithdrawClickCoroutine(withdrawDalnoLorAnalyticalConsentViewState, null), 3);
        return Unit.INSTANCE;
    }
}
