/*
 * Lets Compose rerun the row composable with the same values when its scope recomposes. The
 * Integer argument to invoke is not read.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls CaltaTixRow again with the captured list and modifier.
 */
public final class ItemsModifierLambda implements Function2<Composer, Integer, Unit> {
    public final List $items;
    public final Modifier $modifier;
    public final int $$changed;

    public ItemsModifierLambda(int n, Modifier modifier, List list) {
        this.$items = list;
        this.$modifier = modifier;
        // The constructor's first int is the changed mask, not a count.
        this.$$changed = n;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Argument order is mask, composer, modifier, list. A stored mask of 2 is sent as 3 before
        // the runtime adjusts it.
        StoriesContentKt.CaltaTixRow(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$items);
        return Unit.INSTANCE;
    }
}
