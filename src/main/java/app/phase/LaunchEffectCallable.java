package app.phase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

public final class LaunchEffectCallable implements Function0 {
    public final m0_2 scope;
    public final v1_2 stateHolder;

    public LaunchEffectCallable(m0_2 scope, v1_2 stateHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Every invoke starts a new NextActionJob without checking the state first.
        NextActionJob job = new NextActionJob(stateHolder, null);
        ng2.g_2.c(scope, null, null, job, 3);
        return Unit.INSTANCE;
    }
}
