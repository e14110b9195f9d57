package app.personaldata.consent;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawConsentSync implements Function0 {
    public final CoroutineScope $scope;
    public final WithdrawScaleAnalyticsConsentViewState $state;

    public WithdrawConsentSync(CoroutineScope coroutineScope, WithdrawScaleAnalyticsConsentViewState withdrawScaleAnalyticsConsentViewState) {
        this.$scope = coroutineScope;
        this.$state = withdrawScaleAnalyticsConsentViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call launches a new coroutine running CancelWithdrawClickEffect with the state
        // captured at construction. Calls are not deduplicated.
        CoroutineLauncher.launch$default(this.$scope, null, null, new CancelWithdrawClickEffect(this.$state, null), 3);
        return Unit.INSTANCE;
    }
}
