/*
 * Reruns BottomTabRow with a captured modifier, list and int, rebuilding the changed mask from the
 * one stored at construction.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsWithModifierLambda implements Function2<Composer, Integer, Unit> {
    public final List $args;
    public final int $first;
    public final Modifier $modifier;
    public final int $size;

    public ItemsWithModifierLambda(int n, int n2, Modifier modifier, List list) {
        this.$args = list;
        this.$first = n;
        this.$modifier = modifier;
        // $size holds the changed mask, while $first is a plain argument.
        this.$size = n2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$size | 1);
        // $first is passed after the composer and before the rebuilt mask, for example a stored
        // mask of 4 becomes 5.
        HomeScreenKt.BottomTabRow(this.$modifier, this.$args, composer, this.$first, l);
        return Unit.INSTANCE;
    }
}
