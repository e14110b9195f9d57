/*
 * Runs one of three coroutine effects in a stored scope, chosen by an int set at construction: 0
 * starts UnavailableScreenEffect2 for a BraleRoState.Unavailable, 1 starts ConsentEffectThree for
 * a WithdrawBandAnalyticsConsentViewState, and any other value starts BackButtonClickedEffect for
 * a WeightHistoryViewState. Each call launches one coroutine without waiting for it and returns
 * Unit.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.personaldata.withdrawbandanalytics.ConsentEffectThree;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewState;

import app.weightHistory.BackButtonClickedEffect;
import app.weightHistory.WeightHistoryViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Function0 shared by three screens. kind picks which effect goes to BuildersKt.launch, and target must be
 * of the type that branch casts to.
 */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Held as Object and cast only inside invoke, so a target of the wrong type fails with
     * ClassCastException when the action runs, not at construction.
     */
    public final Object target;

    public DispatchAction(int n, Object obj, CoroutineScope coroutineScope) {
        this.kind = n;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                UnavailableScreenEffect2 unavailableEffect = new UnavailableScreenEffect2((BraleRoState.Unavailable) this.target, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, unavailableEffect);
                return Unit.INSTANCE;
            case 1: {
                ConsentEffectThree consentEffect = new ConsentEffectThree((WithdrawBandAnalyticsConsentViewState) this.target, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consentEffect);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1, negatives included, lands here; kind 2 and kind -1
            // both start BackButtonClickedEffect.
            default:
                BackButtonClickedEffect backEffect = new BackButtonClickedEffect((WeightHistoryViewState) this.target, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backEffect);
                return Unit.INSTANCE;
        }
    }
}
