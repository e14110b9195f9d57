/*
 * Replays an InfiniteCarouselKt.InfiniteCarousel call from a stored list, modifier, float, padding
 * and long color, passed in constructor order. All fields are final and the flags are constant.
 * Every invoke of one instance therefore passes identical arguments apart from the composer.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ShapedCardLambda implements Function2 {
    public final float $action;
    public final PaddingValues horizontalPadding;
    public final long $color;
    public final Modifier $modifier;
    /**
     * Stored by reference, so the carousel receives the list as it stands at invoke time, not at
     * construction.
     */
    public final List $items;

    public ShapedCardLambda(List items, Modifier modifier, float action, PaddingValues horizontalPadding, long color, int changed) {
        this.$items = items;
        this.$modifier = modifier;
        this.$action = action;
        this.horizontalPadding = horizontalPadding;
        this.$color = color;
    }

    /**
     * The flags are the constant RecomposeScopeImplKt.updateChangedFlags(1772929). p1 must be a Composer, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        InfiniteCarouselKt.InfiniteCarousel(this.$items, this.$modifier, this.$action, this.horizontalPadding, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(1772929));
        return Unit.INSTANCE;
    }
}
