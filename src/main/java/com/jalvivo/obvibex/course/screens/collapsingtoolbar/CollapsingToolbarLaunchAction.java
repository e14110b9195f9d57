/*
 * One click handler serves two callers, picked by variant. Variant 0 wraps a Function0 in
 * TopAppBarActionClick, and any other variant wraps a WithdrawViewState in
 * CancelWithdrawClickEffect. Either block is launched on the captured CoroutineScope with an empty
 * context and default start, and invoke returns Unit without waiting for it.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar;

import consent.WithdrawConsentEffects;
import app.consent2.WithdrawViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapsingToolbarLaunchAction implements Function0 {
    /**
     * The real type of action depends on variant: a Function0 for 0, and a WithdrawViewState
     * otherwise. A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object action;
    public final int variant;
    public final CoroutineScope coroutineScope;

    public CollapsingToolbarLaunchAction(int variant, Object action, CoroutineScope coroutineScope) {
        this.variant = variant;
        this.coroutineScope = coroutineScope;
        this.action = action;
    }

    // Launches a coroutine on the captured scope for the selected variant.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Function0 onClick = (Function0) this.action;
                    CollapsingToolbarContentKt.TopAppBarActionClick block = new CollapsingToolbarContentKt.TopAppBarActionClick(onClick, null);
                    // The Job returned by launch is discarded. The work can therefore only be
                    // cancelled by cancelling coroutineScope itself.
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    WithdrawViewState viewState = (WithdrawViewState) this.action;
                    WithdrawConsentEffects.CancelWithdrawClickEffect effect = new WithdrawConsentEffects.CancelWithdrawClickEffect(viewState, null);
                    // Any variant other than 0 lands here, so values such as 1 or 5 all run the
                    // withdraw-cancel effect.
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
        }
    }
}
