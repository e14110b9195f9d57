/*
 * Confirm callback for the withdraw-consent screen that starts the confirm effect as a coroutine
 * and returns without waiting for it.
 */
package personaldata.wheelchair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument callback that hands a ConsentConfirmEffect for the captured state to BuildersKt.launch on the
 * captured scope.
 */
public final class LaunchDeferredLambda implements Function0 {
    public final CoroutineScope scope;
    /**
     * Passed unchanged into each new ConsentConfirmEffect, so the state used is always the one
     * captured at construction.
     */
    public final WithdrawWheelchairConsentViewState state;

    public LaunchDeferredLambda(CoroutineScope coroutineScope, WithdrawWheelchairConsentViewState withdrawWheelchairConsentViewState) {
        this.scope = coroutineScope;
        this.state = withdrawWheelchairConsentViewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // A new effect is built on each invoke, so repeated calls each start their own coroutine.
        WithdrawWheelchairConsentScreenKt.ConsentConfirmEffect consentConfirmEffect = new WithdrawWheelchairConsentScreenKt.ConsentConfirmEffect(this.state, null);
        // Default start schedules the coroutine immediately in the scope's context, and cancelling
        // the scope cancels it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consentConfirmEffect);
        return Unit.INSTANCE;
    }
}
