package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.FlashToggleViewState;

import ng2.m0_2;

import bralero.viewstate.BraleRoState;

import ng2.g_2;

/**
 * Runs the wrapped action first, then submits ScanResultSaveAction with the FlashToggleViewState
 * given at construction. If the action throws, nothing is submitted.
 */
public final class ActionWithLaunch implements Function0 {
    public final Function0 action;
    public final FlashToggleViewState torchState;
    public final m0_2 scope;
    public final BraleRoState viewModel;

    public ActionWithLaunch(Function0 function0, m0_2 coroutineScope, BraleRoState braleRoState, FlashToggleViewState flashToggleViewState) {
        this.action = function0;
        this.scope = coroutineScope;
        this.viewModel = braleRoState;
        this.torchState = flashToggleViewState;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();

        g_2.c(this.scope, null, null, new ScanResultSaveAction(this.viewModel, this.torchState, null), 3);
        return Unit.INSTANCE;
    }
}
