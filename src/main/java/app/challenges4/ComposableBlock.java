/*
 * Composable restart lambda that draws ChallengeScreensKt.challengeItem for an error state with
 * the captured modifier and padding. The Compose runtime calls invoke with a Composer and an int
 * of change flags, and invoke always returns Unit.INSTANCE.
 */
package app.challenges4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.PaddingValues2;

public final class ComposableBlock implements Function2 {

    public final ScreenState.ErrorState state;

    public final Modifier modifier;

    public final PaddingValues2 paddingValues;

    /**
     * The flags argument is accepted so callers can pass it, but it is not stored; only the three
     * values are kept for later redraws.
     */
    public ComposableBlock(ScreenState.ErrorState state, Modifier modifier,
                           PaddingValues2 paddingValues, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object obj_1, Object obj_2) {
        Composer composer = (Composer) obj_1;
        int changed = (int) obj_2;
        // The int read from the second argument is not forwarded; every redraw passes the value
        // that updateChangedFlags computes from the constant 9.
        ChallengeScreensKt.challengeItem(state, modifier, paddingValues, composer,
                RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
