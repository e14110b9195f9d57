package consents.ui;

import async.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts CancelWithdrawCoroutine in the captured scope and returns without waiting for it.
 */
public final class WithdrawLaunchAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final WithdrawDiabetesAnalyticalConsentViewState viewState;

    public WithdrawLaunchAction(CoroutineScope coroutineScope, WithdrawDiabetesAnalyticalConsentViewState withdrawDiabetesAnalyticalConsentViewState) {
        this.coroutineScope = coroutineScope;
        this.viewState = withdrawDiabetesAnalyticalConsentViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // A new coroutine object is built per call, so repeated calls launch independent jobs.
        CancelWithdrawCoroutine cancelWithdrawCoroutine = new CancelWithdrawCoroutine(this.viewState, null);
        CoroutineLauncher.launchJob(this.coroutineScope, null, null, cancelWithdrawCoroutine, 3);
        return Unit.INSTANCE;
    }
}
