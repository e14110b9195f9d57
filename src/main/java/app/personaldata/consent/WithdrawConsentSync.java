/*
 * Callback that launches CancelWithdrawClickEffect for the captured consent view state in the
 * captured scope, and returns Unit immediately.
 */
package app.personaldata.consent;

import kotlinx.coroutines.BuildersKt;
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
        // The empty context means the coroutine inherits the scope's dispatcher and job. invoke
        // does not wait for the effect to finish.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelWithdrawClickEffect(this.$state, null));
        return Unit.INSTANCE;
    }
}
