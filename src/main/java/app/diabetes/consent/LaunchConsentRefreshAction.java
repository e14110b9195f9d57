/*
 * Zero-argument callback that starts a ConsentRefreshEffect coroutine in the captured scope for
 * the captured WithdrawConsentViewState each time it runs.
 */
package app.diabetes.consent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class LaunchConsentRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawConsentViewState viewModel;

    public LaunchConsentRefreshAction(CoroutineScope coroutineScope, WithdrawConsentViewState withdrawConsentViewState) {
        this.scope = coroutineScope;
        this.viewModel = withdrawConsentViewState;
    }

    @Override
    public final Object invoke() {
        // The returned Job is dropped, so the launched work can only be cancelled through the
        // scope, and invoke returns Unit without waiting.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentRefreshEffect(this.viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
