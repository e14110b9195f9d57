/*
 * A composable callback that re-invokes SelraTixPanelScreen with a captured view state and UI
 * effect, forwarding changed flags derived from a fixed constant.
 */
package bracelets.debug.selratix;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import redux.UiEffect;

public final class SelraTixPanelContent implements Function2 {
    public final MockStepsDataViewState viewState;
    public final UiEffect effect;

    public SelraTixPanelContent(MockStepsDataViewState mockStepsDataViewState, UiEffect uiEffect, int changedFlags) {
        this.viewState = mockStepsDataViewState;
        this.effect = uiEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant does not vary with the captured state, so every call passes
        // SelraTixPanelScreen the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        BandDebugSelraTixPanelScreenKt.SelraTixPanelScreen(this.viewState, this.effect, composer, changed);
        return Unit.INSTANCE;
    }
}
