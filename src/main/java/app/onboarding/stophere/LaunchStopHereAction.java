package app.onboarding.stophere;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class LaunchStopHereAction implements Function0 {
    public final m0_2 scope;
    public final ConsentsViewModel store;

    public LaunchStopHereAction(m0_2 coroutineScope, ConsentsViewModel consentsViewModel) {
        this.scope = coroutineScope;
        this.store = consentsViewModel;
    }

    @Override
    public final Object invoke() {
        // A fresh CompleteLaterClickSuspend is built on every call, so no state carries over
        // between invocations.
        ng2.g_2.c(this.scope, null, null, new CompleteLaterClickSuspend(this.store, null), 3);
        return Unit.a;
    }
}
