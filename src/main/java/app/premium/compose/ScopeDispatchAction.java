package app.premium.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.diabetes.consent.ConsentDismissEffect;
import app.diabetes.consent.WithdrawConsentViewState;
import ng2.g_2;
import ng2.m0_2;

/**
 * Kind 0 expects SyraTraViewState and hands SyraTraFirstStep to g_2.c. Any nonzero
 * kind, not only 1, expects WithdrawConsentViewState and uses ConsentDismissEffect.
 */
public final class ScopeDispatchAction implements Function0 {
    public final int kind;
    public final m0_2 scope;
    public final Object payload;

    public ScopeDispatchAction(int i, Object obj, m0_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        m0_2 coroutineScope = this.scope;
        Object obj = this.payload;
        // kind selects which effect is launched
        switch (i) {
            case 0:
                SyraTraViewState syraTraViewState = (SyraTraViewState) obj;
                SyraTraFirstStep syraTraFirstStep = new SyraTraFirstStep(syraTraViewState, null);
                g_2.c(coroutineScope, null, null, syraTraFirstStep, 3);
                return unit;
            default:
                WithdrawConsentViewState withdrawConsentViewState = (WithdrawConsentViewState) obj;
                ConsentDismissEffect consentDismissEffect = new ConsentDismissEffect(withdrawConsentViewState, null);
                g_2.c(coroutineScope, null, null, consentDismissEffect, 3);
                return unit;
        }
    }
}
