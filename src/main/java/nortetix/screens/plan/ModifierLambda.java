package nortetix.screens.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that calls LoadingIndicator again with the captured modifier and state.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final r3.m1_2 state;
    public final int flags;
    public final int flags2;

    public ModifierLambda(Modifier modifier, r3.m1_2 state, int flags, int flags2) {
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // flags gets bit 1 forced on before RecomposeScopeImplKt.updateChangedFlags, so flags 0 becomes 1. flags2 is passed through
        // unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CalendarPlanScreenLoadingKt.LoadingIndicator(modifier, state, composer, changed, flags2);
        return Unit.INSTANCE;
    }
}
