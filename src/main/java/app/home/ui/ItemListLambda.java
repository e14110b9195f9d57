/*
 * Reruns EquipmentItemsList with the captured modifier and list. The changed mask is built from
 * the constant 1.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2<Composer, Integer, Unit> {
    public final List $items;
    public final Modifier $modifier;

    public ItemListLambda(int n, Modifier modifier, List list) {
        this.$items = list;
        this.$modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Argument order here puts the mask first, then the composer, modifier and list.
        EquipmentItemsListKt.EquipmentItemsList(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $items);
        return Unit.INSTANCE;
    }
}
