package app.restart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a new ObserveDataCoroutine and hands it to BuildersKt.launch on the
 * stored scope. No handle is kept, so repeated calls are not deduplicated.
 */
public final class ObserveDataAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawRecoveryConsentViewState state;

    public ObserveDataAction(CoroutineScope scope, WithdrawRecoveryConsentViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        WithdrawRecoveryConsentScreenKt.ObserveDataCoroutine coroutine = new WithdrawRecoveryConsentScreenKt.ObserveDataCoroutine(this.state, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
