/*
 * Callback that launches a CompleteLaterClickSuspend coroutine for the captured ConsentsViewModel
 * in the captured scope and returns Unit at once, without waiting for it or keeping its Job.
 */
package app.onboarding.stophere;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchStopHereAction implements Function0 {
    public final CoroutineScope scope;
    public final ConsentsViewModel store;

    public LaunchStopHereAction(CoroutineScope coroutineScope, ConsentsViewModel consentsViewModel) {
        this.scope = coroutineScope;
        this.store = consentsViewModel;
    }

    @Override
    public final Object invoke() {
        // A fresh effect object is built per call, so repeated invokes each start their own
        // coroutine.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteLaterClickSuspend(this.store, null));
        return Unit.INSTANCE;
    }
}
