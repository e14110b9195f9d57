/*
 * Callback that launches ExitBackClickEffect for the captured consent view state in the captured
 * scope, with the default start mode and no extra context.
 */
package app.personaldata.consent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawConsentLaunch implements Function0 {
    public final CoroutineScope $scope;
    public final WithdrawScaleAnalyticsConsentViewState $state;

    public WithdrawConsentLaunch(CoroutineScope coroutineScope, WithdrawScaleAnalyticsConsentViewState withdrawScaleAnalyticsConsentViewState) {
        this.$scope = coroutineScope;
        this.$state = withdrawScaleAnalyticsConsentViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch returns at once. The effect runs asynchronously and is cancelled if the scope is
        // cancelled before it finishes.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExitBackClickEffect(this.$state, null));
        return Unit.INSTANCE;
    }
}
