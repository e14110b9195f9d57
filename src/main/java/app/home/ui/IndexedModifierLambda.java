/*
 * Reruns PrepareNutritionItem with a modifier and two captured ints on recomposition. The changed
 * mask comes from the constant 1, not from any field.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedModifierLambda implements Function2<Composer, Integer, Unit> {
    public final int $index;
    public final int $index$1;
    public final Modifier $modifier;

    public IndexedModifierLambda(int n, int n2, int n3, Modifier modifier) {
        this.$index = n;
        this.$index$1 = n2;
        this.$modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The constant 1 means every rerun sends the same flags, whatever the first call passed.
        int l = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenContentKt.PrepareNutritionItem(this.$modifier, this.$index, this.$index$1, composer, l);
        return Unit.INSTANCE;
    }
}
