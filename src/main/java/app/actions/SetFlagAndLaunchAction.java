package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Sets the captured flag to true, then passes a fresh FirmwareUpdateClickSuspend to g_2.c.
 */
public final class SetFlagAndLaunchAction implements Function0 {
    public final m0_2 scope;
    public final v1_2 flagState;
    public final UpdateState updateState;

    public SetFlagAndLaunchAction(UpdateState updateState, m0_2 coroutineScope, v1_2 mutableState) {
        this.scope = coroutineScope;
        this.flagState = mutableState;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke() {
        // The flag is written before the continuation is created and passed on.
        this.flagState.setValue(Boolean.TRUE);
        g_2.c(this.scope, null, null, new FirmwareUpdateClickSuspend(this.updateState, null), 3);
        return Unit.INSTANCE;
    }
}
