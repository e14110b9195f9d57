package nortetix.screens.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable wrapper that calls goalSection again with the captured completed state, scope and
 * modifier.
 */
public final class HeaderLambda implements Function2 {
    public final NorteTixViewState.CompletedState state;
    public final CoroutineScope scope;
    public final Modifier modifier;

    public HeaderLambda(NorteTixViewState.CompletedState state,
                       CoroutineScope scope,
                       Modifier modifier,
                       int flags) {
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // A fixed value of 1 is used. The incoming Integer only has to be non-null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CalendarPlanScreenKt.goalSection(state, scope, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
