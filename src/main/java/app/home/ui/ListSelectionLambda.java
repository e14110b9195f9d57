/*
 * Reruns showWelcomeList with a captured list, modifier, nullable Integer and three ints. The
 * changed mask comes from a fixed constant, so it does not depend on any stored field.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSelectionLambda implements Function2<Composer, Integer, Unit> {
    public final int $columns;
    public final List $items;
    public final Modifier $modifier;
    public final int $qualifiers;
    public final Integer $res;
    public final int $rowCount;

    public ListSelectionLambda(
            List list,
            Modifier modifier,
            Integer n,
            int n2,
            int n3,
            int n4,
            int n5)
 {
        // Only four of the constructor's ints are kept. $columns, $qualifiers and $rowCount are
        // passed in that order after $res.
        this.$items = list;
        this.$modifier = modifier;
        this.$res = n;
        this.$columns = n2;
        this.$qualifiers = n3;
        this.$rowCount = n4;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Every rerun builds its mask from the same constant, so the flags never vary between
        // calls of this instance.
        int l = RecomposeScopeImplKt.updateChangedFlags(391);
        WelcomeListKt.showWelcomeList(
                this.$items,
                this.$modifier,
                this.$res,
                this.$columns,
                this.$qualifiers,
                this.$rowCount,
                composer,
                l);
        return Unit.INSTANCE;
    }
}
