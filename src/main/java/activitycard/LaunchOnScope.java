package activitycard;

import app.tortatia.progress.TodaysReadProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnScope implements Function0 {
    public final ng2.m0_2 scope;
    public final TodaysReadProps state;

    /**
     * Each invoke launches a new coroutine on scope.
     */
    public LaunchOnScope(ng2.m0_2 coroutineScope, TodaysReadProps todaysReadProps) {
        this.scope = coroutineScope;
        this.state = todaysReadProps;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh lambda is built per call, so repeated invokes start separate coroutines.
        TodaysReadSuspendLambda todaysReadSuspendLambda = new TodaysReadSuspendLambda(this.state, null);
        ng2.g_2.c(this.scope, null, null, todaysReadSuspendLambda, 3);
        return Unit.INSTANCE;
    }
}
