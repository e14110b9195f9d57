/*
 * Callback that launches a BandEventCoroutine for the captured viewModel in the captured
 * CoroutineScope and returns at once without waiting.
 */
package app.ui.feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final GoogleBillingClient viewModel;

    public ScopeLaunchAction(final CoroutineScope scope, final GoogleBillingClient viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the scope's own context applies. The returned Job
        // is dropped, so only cancelling the scope stops this coroutine.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BandEventCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
