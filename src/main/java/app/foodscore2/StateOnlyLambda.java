/*
 * A composable-content callback that draws FoodScoreContent again for a captured
 * FoodScoreState2.Loaded and coroutine scope, using the composer supplied on each call.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


public final class StateOnlyLambda implements Function2 {
    public final FoodScoreState2.Loaded state;
    public final CoroutineScope scope;

    /**
     * The state is fixed at construction, so showing a newer Loaded state needs a new instance.
     */
    public StateOnlyLambda(FoodScoreState2.Loaded loaded, CoroutineScope coroutineScope, int i) {
        this.state = loaded;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1); num is not read.
        FoodScoreScreenKt.FoodScoreContent(this.state, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
