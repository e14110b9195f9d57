/*
 * Zero-argument callback that starts a DismissWithdrawCoroutine for the captured view state in the
 * captured scope and returns without awaiting it.
 */
package consents.ui;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WithdrawLaunchAction2 implements Function0 {
    public final CoroutineScope coroutineScope;
    public final WithdrawDiabetesAnalyticalConsentViewState viewState;

    public WithdrawLaunchAction2(CoroutineScope coroutineScope, WithdrawDiabetesAnalyticalConsentViewState withdrawDiabetesAnalyticalConsentViewState) {
        this.coroutineScope = coroutineScope;
        this.viewState = withdrawDiabetesAnalyticalConsentViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        DismissWithdrawCoroutine dismissWithdrawCoroutine = new DismissWithdrawCoroutine(this.viewState, null);
        // With EmptyCoroutineContext the scope's own dispatcher and job apply, so the coroutine
        // becomes a child of the scope; CoroutineStart.DEFAULT schedules it right away, and scope
        // cancellation stops it.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dismissWithdrawCoroutine);
        return Unit.INSTANCE;
    }
}
