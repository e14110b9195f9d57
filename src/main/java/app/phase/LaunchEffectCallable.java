/*
 * Each call starts a new NextActionJob on the given scope with the shared state holder and returns
 * without waiting; calling twice starts two jobs.
 */
package app.phase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class LaunchEffectCallable implements Function0 {
    public final CoroutineScope scope;
    public final MutableState stateHolder;

    public LaunchEffectCallable(CoroutineScope scope, MutableState stateHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        NextActionJob job = new NextActionJob(stateHolder, null);
        // An empty context means the job runs with the scope's own context.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
