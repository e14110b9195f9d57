/*
 * Renders EditUnusualSolriLorEntryScreen for a captured view state and serves as the Compose
 * restart lambda for that screen.
 */
package app.solrilor;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final EditUnusualSolriLorEntryViewState viewState;

    public StateContent(EditUnusualSolriLorEntryViewState editUnusualSolriLorEntryViewState, int i) {
        this.viewState = editUnusualSolriLorEntryViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes only the lowest flag bit, so the screen runs again instead of being skipped. The
        // incoming Integer is just null-checked.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        EditUnusualSolriLorEntryScreenKt.EditUnusualSolriLorEntryScreen(this.viewState, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
