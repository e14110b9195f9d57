package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

/**
 * Each invoke builds a new DisconnectedBackEffect for the captured source and hands it to g_2.c
 * with scope.
 */
public final class ScopeLaunchAction implements Function0 {
    public final m0_2 scope;
    public final SimulatorScreenState.Disconnected source;

    public ScopeLaunchAction(m0_2 scope, SimulatorScreenState.Disconnected disconnected) {
        this.scope = scope;
        this.source = disconnected;
    }

    @Override
    public final Object invoke() {
        DisconnectedBackEffect disconnectedBackEffect = new DisconnectedBackEffect(source, null);
        g_2.c(scope, null, null, disconnectedBackEffect, 3);
        return Unit.INSTANCE;
    }
}
