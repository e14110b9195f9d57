/*
 * Replays a CarouselItemComposables.ItemCard call for one BalanceCardItem and its modifier, using
 * the Composer passed as p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final BalanceCardItem $item;
    public final Modifier $modifier;

    public HeaderLambda(BalanceCardItem item, Modifier modifier, int changed) {
        // Both values are stored as given, without null checks, and reach ItemCard unchanged.
        this.$item = item;
        this.$modifier = modifier;
    }

    /**
     * The flags argument is the constant RecomposeScopeImplKt.updateChangedFlags(1), and it goes last here.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a Composer throws ClassCastException here, and invoke always returns
        // Unit.INSTANCE.
        Composer composer = (Composer) p1;
        CarouselItemComposables.ItemCard(this.$item, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
