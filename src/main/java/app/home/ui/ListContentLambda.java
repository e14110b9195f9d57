/*
 * Captures a ScreenContent call's modifier, nullable Integer, three ints and list so Compose can
 * rerun it on recomposition. invoke passes the fields in constructor order, followed by the
 * composer, the rebuilt changed mask and the default mask, and ignores its own Integer argument.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2<Composer, Integer, Unit> {
    public final int $first;
    public final int $fourth;
    public final Modifier $modifier;
    public final Integer $second;
    public final int $$changed;
    public final int $$default;
    public final int $third;
    public final List $items;

    public ListContentLambda(
            Modifier modifier,
            Integer num,
            int n,
            int n2,
            int n3,
            List list,
            int n4,
            int n5) {
        this.$modifier = modifier;
        this.$second = num;
        this.$first = n;
        this.$third = n2;
        this.$fourth = n3;
        // The list is stored by reference and passed back as is.
        this.$items = list;
        this.$$changed = n4;
        this.$$default = n5;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The changed mask gets its lowest bit set; for example, 10 | 1 = 11. $$default is passed
        // unchanged.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ScreenContentKt.ScreenContent(
                this.$modifier,
                this.$second,
                this.$first,
                this.$third,
                this.$fourth,
                this.$items,
                composer,
                l,
                this.$$default);
        return Unit.INSTANCE;
    }
}
