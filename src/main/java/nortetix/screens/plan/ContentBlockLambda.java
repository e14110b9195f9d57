/*
 * Composable content lambda that renders the top bar for the TopBarState captured at construction.
 */
package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    public final TopBarState topBar;

    public ContentBlockLambda(TopBarState topBarState, int flags) {
        this.topBar = topBarState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The incoming changed bits are read and dropped, and updateChangedFlags(1) is passed
        // instead, so TopBar is called with the lowest, force-recompose bit set.
        changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NorteTixTopBarKt.TopBar(topBar, composer, changed);
        return Unit.INSTANCE;
    }
}
