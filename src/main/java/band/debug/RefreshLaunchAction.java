package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

/**
 * Each invoke builds a new DisconnectedFifthAction for the captured source and hands it to g_2.c
 * with scope.
 */
public final class RefreshLaunchAction implements Function0 {
    public final m0_2 scope;
    public final SimulatorScreenState.Disconnected source;

    public RefreshLaunchAction(m0_2 coroutineScope, SimulatorScreenState.Disconnected disconnected) {
        this.scope = coroutineScope;
        this.source = disconnected;
    }

    @Override
    public final Object invoke() {
        DisconnectedFifthAction disconnectedFifthAction = new DisconnectedFifthAction(source, null);
        g_2.c(scope, null, null, disconnectedFifthAction, 3);
        return Unit.INSTANCE;
    }
}
