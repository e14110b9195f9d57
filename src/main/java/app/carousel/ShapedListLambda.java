package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Captures one InfiniteCarousel call. The float stored as $action is passed as the third argument.
 */
public final class ShapedListLambda implements Function2 {
    public final float $action;
    public final PaddingValues $bottomPadding;
    public final long $color;
    public final Modifier $modifier;
    public final List $items;

    public ShapedListLambda(List items, Modifier modifier, float action, PaddingValues bottomPadding, long color, int changed) {
        this.$items = items;
        this.$modifier = modifier;
        this.$action = action;
        this.$bottomPadding = bottomPadding;
        this.$color = color;
    }

    /**
     * Uses the constant RecomposeScopeImplKt.updateChangedFlags(1772929) as the flags. Only the list reference is stored, not a
     * copy, so changes made to the list before invoke are seen.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        InfiniteCarouselKt.InfiniteCarousel(this.$items, this.$modifier, this.$action, this.$bottomPadding, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(1772929));
        return Unit.INSTANCE;
    }
}
