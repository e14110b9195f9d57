/*
 * Reruns StoriesBadge with a captured modifier and int. The changed mask comes from a fixed
 * constant.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierOnlyLambda implements Function2<Composer, Integer, Unit> {
    public final int $index;
    public final Modifier $modifier;

    public ModifierOnlyLambda(int n, int n2, Modifier modifier) {
        this.$index = n;
        this.$modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int l = RecomposeScopeImplKt.updateChangedFlags(49);
        // Argument order is modifier, composer, index, mask. Only the constructor's first int
        // reaches the call.
        ScreenContentKt.StoriesBadge(this.$modifier, composer, this.$index, l);
        return Unit.INSTANCE;
    }
}
