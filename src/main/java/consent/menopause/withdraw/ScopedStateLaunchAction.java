/*
 * Launches a WithdrawBackClickEffect for one fixed view state in the stored coroutine scope each
 * time it is invoked, and returns Unit without waiting for the effect.
 */
package consent.menopause.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedStateLaunchAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final WithdrawMenopauseAnalyticalConsentViewState viewState;

    public ScopedStateLaunchAction(CoroutineScope coroutineScope, WithdrawMenopauseAnalyticalConsentViewState viewState) {
        this.coroutineScope = coroutineScope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        WithdrawMenopauseAnalyticalConsentViewState viewState = this.viewState;
        // Each invoke starts a separate coroutine in the same scope, so repeated invokes can
        // overlap, and the Job for each is discarded.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawBackClickEffect(viewState, null));
        Unit result = Unit.INSTANCE;
        return result;
    }
}
