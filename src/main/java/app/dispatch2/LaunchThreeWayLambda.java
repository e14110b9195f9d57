/*
 * Three kinds of click are routed through one callback, keyed by id. The required type of the
 * state object differs for each id. Each invoke launches a fresh coroutine in the captured scope
 * and returns Unit without waiting for it.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import band.debug.PelviVanClickHandler1;
import band.debug.SimulatorScreenState;

import menopause.consent.withdraw.CancelWithdrawClickCollector;
import menopause.consent.withdraw.WithdrawConsentViewState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Three click handlers behind one Function0. Id 0 launches SynoBexCancelClick, 1 launches
 * PelviVanClickHandler1, and any other value launches CancelWithdrawClickCollector.
 */
public final class LaunchThreeWayLambda implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final Object state;

    @Override
    public final Object invoke() {
        // The id is fixed at construction, so an instance always takes the same branch. A state of
        // the wrong type throws ClassCastException only when invoked, not when built.
        switch (this.id) {
            case 0:
                SynoBexCancelClick cancelClick = new SynoBexCancelClick((WithdrawSynoBexViewState) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cancelClick);
                return Unit.INSTANCE;
            case 1:
                // Id 1 requires the Connected variant of SimulatorScreenState; a state that is not
                // Connected fails the cast.
                PelviVanClickHandler1 settingsClickHandler = new PelviVanClickHandler1((SimulatorScreenState.Connected) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settingsClickHandler);
                return Unit.INSTANCE;
            default:
                // Every id other than 0 and 1 lands here, so an id such as 2 or -1 selects this
                // handler.
                CancelWithdrawClickCollector cancelWithdrawClickCollector = new CancelWithdrawClickCollector((WithdrawConsentViewState) this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cancelWithdrawClickCollector);
                return Unit.INSTANCE;
        }
    }

    public LaunchThreeWayLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.id = i;
        this.scope = coroutineScope;
        this.state = obj;
    }
}
