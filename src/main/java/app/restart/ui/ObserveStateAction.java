package app.restart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a new ObserveStateCoroutine and hands it to BuildersKt.launch on the
 * stored scope. No handle is kept, so repeated calls are not deduplicated.
 */
public final class ObserveStateAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawRecoveryConsentViewState state;

    public ObserveStateAction(CoroutineScope scope, WithdrawRecoveryConsentViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        WithdrawRecoveryConsentScreenKt.ObserveStateCoroutine coroutine = new WithdrawRecoveryConsentScreenKt.ObserveStateCoroutine(this.state, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
