/*
 * A composable-content callback that draws DoneButton again with the captured modifier and click
 * handler. The callee takes the flags and the composer first, then the modifier and the Function0.
 * The flags are always RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;

    public ModifiedContentLambda(Function0 onClick, Modifier modifier, int i) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        FoodScoreScreenKt.DoneButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
        return kotlin.Unit.INSTANCE;
    }
}
