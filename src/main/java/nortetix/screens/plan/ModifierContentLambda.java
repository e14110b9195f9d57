/*
 * Composable content lambda that draws the workout statistics card from a loaded state, a
 * coroutine scope and a modifier, all captured when it is built.
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

public final class ModifierContentLambda implements Function2 {

    public final NorteTixViewState.LoadedState state;
    public final CoroutineScope scope;
    public final Modifier modifier;

    public ModifierContentLambda(NorteTixViewState.LoadedState state, CoroutineScope scope, Modifier modifier, int flags) {
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The caller's changed bits are ignored; updateChangedFlags(1) sets the lowest,
        // force-recompose bit before WorkoutStatsCard is called with the captured values.
        changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NorteTixSectionsKt.WorkoutStatsCard(this.state, this.scope, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
