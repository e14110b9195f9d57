package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

/**
 * Composable wrapper that forwards the captured loaded state and content callback to
 * WorkoutHeader.
 */
public final class ContentLambda implements Function2 {
    public final NorteTixViewState.LoadedState state;
    public final Function0 content;

    public ContentLambda(NorteTixViewState.LoadedState state, Function0 content, int flags) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The incoming Integer is only checked to be non-null; the fixed value 1 is passed
        // instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NorteTixSectionsKt.WorkoutHeader(state, content, composer, changed);
        return Unit.INSTANCE;
    }
}
