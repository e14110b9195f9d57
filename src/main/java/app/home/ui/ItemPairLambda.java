package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls BeforeAfterImages again with the captured painters, modifier
 * and flags.
 */
public final class ItemPairLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final v3.d_2 $item1;
    public final v3.d_2 $item2;
    public final Modifier $modifier;

    public ItemPairLambda(v3.d_2 painter, v3.d_2 painter2, Modifier modifier, int i) {
        this.$item1 = painter;
        this.$item2 = painter2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Bit 0 of the captured flags is set first, so 6 becomes 7.
        int l = r3_2.b(this.$$changed | 1);
        BeforeAfterImagesKt.BeforeAfterImages(this.$item1, this.$item2, this.$modifier, composer, l);
        return Unit.INSTANCE;
    }
}
