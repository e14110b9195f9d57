/*
 * A composable-content callback that runs the whole FoodScoreScreen again for the stored state,
 * passing the stored flags with bit 0 set. For example, flags 0 becomes updateChangedFlags(1), and
 * flags 4 becomes updateChangedFlags(5).
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class StateRefreshLambda implements Function2 {
    public final FoodScoreState2 state;
    public final int flags;

    public StateRefreshLambda(FoodScoreState2 state, int i) {
        this.state = state;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        FoodScoreScreenKt.FoodScoreScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
