/*
 * Click handler that first runs a wrapped callback and then starts a ScanResultSaveAction
 * coroutine in the stored scope, passing it the stored state and torch state. Both steps happen on
 * each invoke, in that order, and Unit is returned.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.FlashToggleViewState;

import kotlinx.coroutines.CoroutineScope;

import bralero.viewstate.BraleRoState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionWithLaunch implements Function0 {
    public final Function0 action;
    public final FlashToggleViewState torchState;
    public final CoroutineScope scope;
    public final BraleRoState viewModel;

    public ActionWithLaunch(Function0 function0, CoroutineScope coroutineScope, BraleRoState braleRoState, FlashToggleViewState flashToggleViewState) {
        this.action = function0;
        this.scope = coroutineScope;
        this.viewModel = braleRoState;
        this.torchState = flashToggleViewState;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();

        // launch does not wait for the coroutine, so invoke returns once it is started; an
        // exception thrown by the callback above stops this launch from happening.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanResultSaveAction(this.viewModel, this.torchState, null));
        return Unit.INSTANCE;
    }
}
