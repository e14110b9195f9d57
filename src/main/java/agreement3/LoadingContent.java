/*
 * Composable Function2 that re-runs NewAgreementScreen.Content with a captured view state and
 * callbacks, taking the Composer from its first argument.
 */
package agreement3;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingContent implements Function2 {
    private final NewAgreementViewState state;
    private final UiEffectIdentity callbacks;

    public LoadingContent(NewAgreementViewState newAgreementViewState, UiEffectIdentity uiEffectIdentity, int changed) {
        this.state = newAgreementViewState;
        this.callbacks = uiEffectIdentity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 9 rather than the incoming Integer, so every
        // re-run passes the same flags to Content.
        int b = RecomposeScopeImplKt.updateChangedFlags(9);
        NewAgreementScreen.Content(this.state, this.callbacks, composer, b);
        return Unit.INSTANCE;
    }
}
