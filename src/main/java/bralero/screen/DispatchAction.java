package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.personaldata.withdrawbandanalytics.ConsentEffectThree;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewState;

import app.weightHistory.BackButtonClickedEffect;
import app.weightHistory.WeightHistoryViewState;

import ng2.g_2;
import ng2.m0_2;

/**
 * One Function0 shared by three screens. kind picks which effect goes to g_2.c, and target must be
 * of the type that branch casts to.
 */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final m0_2 scope;
    public final Object target;

    public DispatchAction(int n, Object obj, m0_2 coroutineScope) {
        this.kind = n;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // A target of the wrong type for its kind fails with ClassCastException here. Every kind
        // other than 0 and 1, including negatives, takes the weight-history branch.
        switch (kind) {
            case 0:
                UnavailableScreenEffect2 unavailableEffect = new UnavailableScreenEffect2((BraleRoState.Unavailable) this.target, null);
                g_2.c(this.scope, null, null, unavailableEffect, 3);
                return Unit.INSTANCE;
            case 1: {
                ConsentEffectThree consentEffect = new ConsentEffectThree((WithdrawBandAnalyticsConsentViewState) this.target, null);
                g_2.c(this.scope, null, null, consentEffect, 3);
                return Unit.INSTANCE;
            }
            default:
                BackButtonClickedEffect backEffect = new BackButtonClickedEffect((WeightHistoryViewState) this.target, null);
                g_2.c(this.scope, null, null, backEffect, 3);
                return Unit.INSTANCE;
        }
    }
}
