/*
 * Turns a click into a launched effect. The stored kind picks between SyraTraFirstStep and
 * ConsentDismissEffect. A new effect is built from the payload each time and launched in the
 * stored scope without waiting, and the Job is dropped. ProfilePlanAdditionsContent creates kind 0
 * instances of this class.
 */
package app.premium.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.diabetes.consent.ConsentDismissEffect;
import app.diabetes.consent.WithdrawConsentViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 expects SyraTraViewState and hands SyraTraFirstStep to BuildersKt.launch. Any nonzero
 * kind, not only 1, expects WithdrawConsentViewState and uses ConsentDismissEffect.
 */
public final class ScopeDispatchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * The arguments come in as kind, payload, scope. The payload is not checked here, so a
     * mismatched type surfaces only on invoke.
     */
    public ScopeDispatchAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        Object obj = this.payload;
        // kind selects which effect is launched
        switch (i) {
            case 0:
                // If the payload is not a SyraTraViewState, ClassCastException is thrown here and
                // nothing is launched.
                SyraTraViewState syraTraViewState = (SyraTraViewState) obj;
                SyraTraFirstStep syraTraFirstStep = new SyraTraFirstStep(syraTraViewState, null);
                // Each click starts a separate coroutine. Two quick clicks run SyraTraFirstStep
                // twice on the same view state.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, syraTraFirstStep);
                return unit;
            default:
                // The cast happens before anything is launched, so a wrong payload type throws
                // with no effect started.
                WithdrawConsentViewState withdrawConsentViewState = (WithdrawConsentViewState) obj;
                ConsentDismissEffect consentDismissEffect = new ConsentDismissEffect(withdrawConsentViewState, null);
                // The effect becomes a child of the given scope and is cancelled together with it.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, consentDismissEffect);
                return unit;
        }
    }
}
