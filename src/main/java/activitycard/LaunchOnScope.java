/*
 * A Function0 that launches a new TodaysReadSuspendLambda, built from the stored TodaysReadProps,
 * on the stored CoroutineScope each time it is invoked. It returns Unit without waiting for the
 * coroutine.
 */
package activitycard;

import app.tortatia.progress.TodaysReadProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnScope implements Function0 {
    public final CoroutineScope scope;
    public final TodaysReadProps state;

    public LaunchOnScope(CoroutineScope coroutineScope, TodaysReadProps todaysReadProps) {
        this.scope = coroutineScope;
        this.state = todaysReadProps;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh lambda with null as its second argument is built per call, so repeated
        // invocations start separate coroutines.
        TodaysReadSuspendLambda todaysReadSuspendLambda = new TodaysReadSuspendLambda(this.state, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the coroutine right away.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, todaysReadSuspendLambda);
        return Unit.INSTANCE;
    }
}
