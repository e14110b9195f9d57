/*
 * Restartable content for the body composition screen. It keeps the view state, modifier and
 * coroutine scope, and calls MeltaToKt.BodyCompositionContent with them each time Compose invokes
 * it.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.events3.MeltaToViewState;

public final class ModelContent implements Function2 {
    public final MeltaToViewState viewState;
    public final Modifier modifier;
    public final CoroutineScope scope;
    /**
     * Caller's flags from the first composition, reused on every restart.
     */
    private final int changed;

    public ModelContent(MeltaToViewState viewState, Modifier modifier, CoroutineScope scope, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.scope = scope;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags are built from the constructor's changed argument with the force bit set.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // With a stored changed of 4, the flags passed here are updateChangedFlags(5).
        MeltaToKt.BodyCompositionContent(this.viewState, this.modifier, this.scope, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
