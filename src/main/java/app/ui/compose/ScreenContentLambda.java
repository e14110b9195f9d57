/*
 * Composable content body that renders one of three screens from a single stored object, selected
 * by kind. Kind 0 shows BriroRaScreen for a view state, kind 1 shows
 * WithdrawPostnatalConsentScreen for a consent view state, and any other kind shows
 * DiabetesConsentsScreen for its view model. Every branch ignores the incoming changed mask and
 * passes freshly derived flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.consent.withdraw2.WithdrawPostnatalConsentScreenKt;
import app.consent.withdraw2.WithdrawPostnatalConsentViewState;
import app.brirora.BriroRaViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import onboarding.diabetes.DiabetesConsentsScreenKt;
import onboarding.diabetes.DiabetesConsentsViewModel;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set from the constructor's second argument, not its first.
     */
    public final int kind;
    /**
     * Its type must match kind: BriroRaViewState, WithdrawPostnatalConsentViewState or
     * DiabetesConsentsViewModel. A mismatch throws ClassCastException when the content is
     * composed.
     */
    public final Object content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final BriroRaViewState state = (BriroRaViewState) this.content;
                final Composer composer = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // This path always uses the fixed Modifier.Companion. ContentLambda is the variant
                // that takes a caller-supplied modifier.
                BriroRaScreenKt.BriroRaScreen(Modifier.Companion, state, composer, changed, 0);
                return Unit.INSTANCE;
            case 1:
                final WithdrawPostnatalConsentViewState state2 = (WithdrawPostnatalConsentViewState) this.content;
                final Composer composer2 = (Composer) obj;
                final int i = ((Integer) obj2).intValue();
                // The two consent branches derive their flags from 9, while the BriroRa branch
                // uses 1.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(9);
                WithdrawPostnatalConsentScreenKt.WithdrawPostnatalConsentScreen(state2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                // The default branch also covers any kind above 2, so an unexpected kind renders
                // the diabetes screen.
                final DiabetesConsentsViewModel vm = (DiabetesConsentsViewModel) this.content;
                final Composer composer3 = (Composer) obj;
                final int i2 = ((Integer) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(9);
                DiabetesConsentsScreenKt.DiabetesConsentsScreen(vm, composer3, changed3);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(int i, int kind, Object o) {
        this.kind = kind;
        this.content = o;
    }
}
