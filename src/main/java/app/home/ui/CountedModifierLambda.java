/*
 * Lets Compose rerun showExploreHeader with the modifier, the nullable Integer and two ints
 * captured from the first call. invoke ignores its Integer argument and rebuilds only the changed
 * mask.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountedModifierLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final int $first;
    public final Modifier $modifier;
    public final Integer $second;
    public final int $third;

    public CountedModifierLambda(
            Modifier modifier,
            Integer n,
            int n2,
            int n3,
            int n4,
            int n5) {
        this.$modifier = modifier;
        this.$second = n;
        this.$first = n2;
        this.$third = n3;
        this.$$changed = n4;
        this.$$default = n5;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // A stored mask of 0 becomes 1 here. $$default is passed last and unchanged.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ExploreHeaderKt.showExploreHeader(this.$modifier, this.$second, this.$first, this.$third, composer, l, this.$$default);
        return Unit.INSTANCE;
    }
}
