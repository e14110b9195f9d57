/*
 * A composable-content callback that draws FoodScoreTopBar again for any FoodScoreState2 and
 * scope. It passes the stored flags, with bit 0 set, through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


public final class StateComposableLambda implements Function2 {
    public final FoodScoreState2 state;
    public final CoroutineScope scope;
    /**
     * These flags are captured at construction and reused on every invoke, in place of the int
     * handed to invoke.
     */
    public final int flags;

    public StateComposableLambda(FoodScoreState2 state, CoroutineScope scope, int flags) {
        this.state = state;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Bit 0 is forced on: flags 8 gives RecomposeScopeImplKt.updateChangedFlags(9), and flags 1 stays 1.
        FoodScoreScreenKt.FoodScoreTopBar(this.state, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
