/*
 * Zero-argument action that starts DismissEffect for the captured view state in the captured
 * coroutine scope. invoke returns as soon as the coroutine is launched, so the caller does not
 * wait for the effect to finish.
 */
package app.compose.content2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnInvokeAction implements Function0 {
    public final CoroutineScope scope;
    public final RemoteConfigOverrideViewState callbacks;

    public LaunchOnInvokeAction(
            CoroutineScope scope,
            RemoteConfigOverrideViewState callbacks
    ) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Default start schedules the coroutine at once; the trailing null is passed as the
        // effect's last constructor argument.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigOverrideScreenKt.DismissEffect(this.callbacks, null));
        return Unit.INSTANCE;
    }
}
