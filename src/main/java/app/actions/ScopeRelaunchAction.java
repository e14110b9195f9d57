package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Each invoke passes a fresh FirmwareUpdateResetRetryContinuation, built from the captured
 * UpdateState and state, to g_2.c.
 */
public final class ScopeRelaunchAction implements Function0 {
    public final m0_2 scope;
    public final UpdateState updateState;
    public final v1_2 state;

    public ScopeRelaunchAction(UpdateState updateState, m0_2 coroutineScope, v1_2 mutableState) {
        this.scope = coroutineScope;
        this.updateState = updateState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Constructor order is UpdateState, scope, state, unlike ScopeWorkerAction, which takes
        // the scope first.
        g_2.c(this.scope, null, null, new FirmwareUpdateResetRetryContinuation(this.updateState, this.state, null), 3);
        return Unit.INSTANCE;
    }
}
