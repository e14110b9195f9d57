package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import ng2.g_2;
import ng2.m0_2;

/**
 * Click action that only submits SecondActionInvoker for the scanner state on the given scope.
 */
public final class StartCaptureAction implements Function0 {
    public final m0_2 scope;
    public final BraleRoState viewModel;

    public StartCaptureAction(BraleRoState braleRoState, m0_2 coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = braleRoState;
    }

    @Override
    public final Object invoke() {
        g_2.c(this.scope, null, null, new SecondActionInvoker(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
