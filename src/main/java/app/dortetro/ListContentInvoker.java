/*
 * Replays a HeartRatePage call with a stored list and modifier as a composable function of a
 * Composer and an Integer. The Integer is only null-checked, and the changed value is always built
 * from 1. Note the argument order: changed flags, composer, modifier, then list.
 */
package app.dortetro;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentInvoker implements Function2 {
    public final ArrayList items;
    public final Modifier modifier;

    public ListContentInvoker(int changed, Modifier modifier, ArrayList items) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        StoriesPagesKt.HeartRatePage(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items);
        return Unit.INSTANCE;
    }
}
