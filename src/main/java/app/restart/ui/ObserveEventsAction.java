package app.restart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a new ObserveEventsCoroutine and hands it to BuildersKt.launch on the
 * stored scope. No handle is kept, so repeated calls are not deduplicated.
 */
public final class ObserveEventsAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawRecoveryConsentViewState state;

    public ObserveEventsAction(CoroutineScope scope, WithdrawRecoveryConsentViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        WithdrawRecoveryConsentScreenKt.ObserveEventsCoroutine coroutine = new WithdrawRecoveryConsentScreenKt.ObserveEventsCoroutine(this.state, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
