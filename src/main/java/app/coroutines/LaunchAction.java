/*
 * Function0 whose every invoke launches a new LaunchActionCoroutine in the
 * CancelDowngradeLauncher's scope and returns the Job from launch, so two calls start two
 * independent coroutines.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final CancelDowngradeLauncher state;

    public LaunchAction(CancelDowngradeLauncher state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        var s = state;
        return BuildersKt.launch(s.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchActionCoroutine(s, null));
    }
}
