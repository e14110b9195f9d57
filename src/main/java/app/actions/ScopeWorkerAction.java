package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Function0 that captures a scope, an UpdateState and two states; each invoke hands a fresh
 * DismissOnBackCoroutine to g_2.c.
 */
public final class ScopeWorkerAction implements Function0 {
    public final m0_2 scope;
    public final UpdateState updateState;
    public final v1_2 firstState;
    public final v1_2 secondState;

    public ScopeWorkerAction(m0_2 coroutineScope, UpdateState updateState, v1_2 mutableState, v1_2 mutableState2) {
        this.scope = coroutineScope;
        this.updateState = updateState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // A new continuation is built on every call, so repeated invocations never share one
        // instance.
        g_2.c(this.scope, null, null, new DismissOnBackCoroutine(this.updateState, this.firstState, this.secondState, null), 3);
        return Unit.INSTANCE;
    }
}
