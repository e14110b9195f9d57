/*
 * Reruns HeaderBar with the captured modifier and two ints. The changed mask is rebuilt from the
 * stored value.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetModifierLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $index;
    public final int $index$1;
    public final Modifier $modifier;

    public OffsetModifierLambda(int n, int n2, int n3, Modifier modifier) {
        this.$index = n;
        this.$index$1 = n2;
        // $index and $index$1 are passed in constructor order after the modifier.
        this.$modifier = modifier;
        this.$$changed = n3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // For a stored mask of 4, 4 | 1 = 5.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomeScreenKt.HeaderBar(this.$modifier, this.$index, this.$index$1, composer, l);
        return Unit.INSTANCE;
    }
}
