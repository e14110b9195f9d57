/*
 * Callback that launches BackClickEffect for the captured consent view state in the captured
 * scope, then returns Unit without waiting.
 */
package app.personaldata.consent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawConsentReport implements Function0 {
    public final CoroutineScope $scope;
    public final WithdrawScaleAnalyticsConsentViewState $state;

    public WithdrawConsentReport(CoroutineScope coroutineScope, WithdrawScaleAnalyticsConsentViewState withdrawScaleAnalyticsConsentViewState) {
        this.$scope = coroutineScope;
        this.$state = withdrawScaleAnalyticsConsentViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new effect is created per invoke, so each call starts a separate coroutine even if an
        // earlier one is still running.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickEffect(this.$state, null));
        return Unit.INSTANCE;
    }
}
