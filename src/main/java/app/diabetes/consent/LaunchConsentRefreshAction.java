package app.diabetes.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class LaunchConsentRefreshAction implements Function0 {
    public final m0_2 scope;
    public final WithdrawConsentViewState viewModel;

    public LaunchConsentRefreshAction(m0_2 coroutineScope, WithdrawConsentViewState withdrawConsentViewState) {
        this.scope = coroutineScope;
        this.viewModel = withdrawConsentViewState;
    }

    @Override
    public final Object invoke() {
        // Builds a new ConsentRefreshEffect around the stored view state on every call, passing
        // null as its last argument.
        ng2.g_2.c(this.scope, null, null, new ConsentRefreshEffect(this.viewModel, null), 3);
        return Unit.a;
    }
}
