package personaldata.wheelchair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

/**
 * Zero-argument callback that hands a ConsentConfirmEffect for the captured state to g_2.c on the
 * captured scope.
 */
public final class LaunchDeferredLambda implements Function0 {
    public final m0_2 scope;
    public final WithdrawWheelchairConsentViewState state;

    public LaunchDeferredLambda(m0_2 coroutineScope, WithdrawWheelchairConsentViewState withdrawWheelchairConsentViewState) {
        this.scope = coroutineScope;
        this.state = withdrawWheelchairConsentViewState;
    }

    @Override
    public final Object invoke() {
        m0_2 coroutineScope = this.scope;
        // A new effect object is built on every call.
        WithdrawWheelchairConsentScreenKt.ConsentConfirmEffect consentConfirmEffect = new WithdrawWheelchairConsentScreenKt.ConsentConfirmEffect(this.state, null);
        g_2.c(coroutineScope, null, null, consentConfirmEffect, 3);
        return Unit.INSTANCE;
    }
}
