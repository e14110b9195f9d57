/*
 * A composable-content callback that draws MacrosBalanceSection again with the captured Loaded
 * state, coroutine scope and modifier, using the composer it is given.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


public final class ModifiedStateLambda implements Function2 {
    public final FoodScoreState2.Loaded state;
    public final CoroutineScope scope;
    public final Modifier modifier;

    public ModifiedStateLambda(FoodScoreState2.Loaded loaded, CoroutineScope coroutineScope, Modifier modifier, int i) {
        this.state = loaded;
        this.scope = coroutineScope;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(385), whatever int the
        // caller passes to invoke.
        FoodScoreScreenKt.MacrosBalanceSection(this.state, this.scope, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
