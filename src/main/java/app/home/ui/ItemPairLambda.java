/*
 * Reruns BeforeAfterImages with the two captured painters and the modifier when Compose restarts
 * the scope. Only a changed mask is kept, because this call takes no default mask.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemPairLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Painter $item1;
    public final Painter $item2;
    public final Modifier $modifier;

    public ItemPairLambda(Painter painter, Painter painter2, Modifier modifier, int changed) {
        // The first painter goes first and the second goes second in the call, so swapping them
        // swaps the images.
        this.$item1 = painter;
        this.$item2 = painter2;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // For a stored mask of 6, 6 | 1 = 7.
        int l = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BeforeAfterImagesKt.BeforeAfterImages(this.$item1, this.$item2, this.$modifier, composer, l);
        return Unit.INSTANCE;
    }
}
