/*
 * A Compose body that draws eight ShimmerBox placeholders, each with a circle shape and the same
 * Modifier, unless the composer lets it skip its group.
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.shimmer.ShimmerBoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ShimmerPlaceholderContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Modifier.Companion companion;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // When composer.B returns false, composer.skipToGroupEnd() is called and nothing is drawn.
        if (!((intValue & 3) != 2 || !composer.getSkipping())) {
            // The skip happens only when the low two bits of the incoming int equal 2 and
            // getSkipping() is true; for example, 2 while skipping returns early, while 0 or 3
            // always draws.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The count is fixed at eight, with one box per pass.
        for (int i = 0; i < 8; i++) {
            companion = Modifier.Companion;
            ShimmerBoxKt.ShimmerBox(x1.z2_2.o(companion, 42), 0L, 0L, RoundedCornerShapeKt.getCircleShape(), composer, 6, 6);
        }
        return Unit.INSTANCE;
    }
}
