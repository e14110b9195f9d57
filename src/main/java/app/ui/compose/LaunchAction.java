/*
 * Click callback in which each invoke launches one new coroutine in the stored scope and returns
 * without waiting for it or calling anything else.
 */
package app.ui.compose;

import app.consent.withdraw2.WithdrawPostnatalConsentViewState;
import app.consent.withdraw2.WithdrawPostnatalConsentScreenKt.ConsentNavigationEffect;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.brirora.BriroRaViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that launches a suspend effect in the given scope. Kind 0 expects a
 * BriroRaViewState and any other kind a WithdrawPostnatalConsentViewState.
 */
public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Cast to the type its kind expects only when invoked, so a mismatched state throws
     * ClassCastException on click rather than at construction.
     */
    public final Object state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BriroRaClickEffect effect = new BriroRaClickEffect((BriroRaViewState) this.state, null);
                // Every click launches a separate coroutine, so repeated clicks can run several
                // effects at once.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
                return Unit.INSTANCE;
            default:
                ConsentNavigationEffect navigationEffect = new ConsentNavigationEffect((WithdrawPostnatalConsentViewState) this.state, null);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, navigationEffect);
                return Unit.INSTANCE;
        }
    }

    /**
     * Note the argument order: kind, state, then scope.
     */
    public LaunchAction(int i2, Object obj, CoroutineScope coroutineScope) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.state = obj;
    }
}
