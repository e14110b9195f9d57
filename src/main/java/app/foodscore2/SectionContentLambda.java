/*
 * A composable-content callback that draws FoodScoreProgress again for a captured
 * FoodScoreState2.Loading and coroutine scope, using the composer it is handed.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


public final class SectionContentLambda implements Function2 {
    public final FoodScoreState2.Loading state;
    public final CoroutineScope scope;

    /**
     * Each invoke reuses the two objects stored here, so a redraw through this lambda shows the
     * loading state from construction time, not a newer one.
     */
    public SectionContentLambda(FoodScoreState2.Loading loading, CoroutineScope coroutineScope, int i) {
        this.state = loading;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // num is cast but never read; the flags passed are always RecomposeScopeImplKt.updateChangedFlags(9).
        FoodScoreScreenKt.FoodScoreProgress(this.state, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return kotlin.Unit.INSTANCE;
    }
}
