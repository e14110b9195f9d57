/*
 * A composable-content callback that draws FoodScoreFailure again for a captured
 * FoodScoreState2.Failure and coroutine scope, using the composer it is handed.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


public final class StateTriggerLambda implements Function2 {
    public final FoodScoreState2.Failure state;
    public final CoroutineScope scope;

    /**
     * Each invoke reuses the failure and scope stored here, so the redraw shows the failure
     * captured at construction.
     */
    public StateTriggerLambda(FoodScoreState2.Failure failure, CoroutineScope coroutineScope, int i) {
        this.state = failure;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(9), independent of num.
        FoodScoreScreenKt.FoodScoreFailure(this.state, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
