/*
 * Size-change callback that adds the vertical padding to a measured size. When the result differs
 * from the stored size, it records the new size and recomputes the offset through the view model's
 * resolver from that size and the available size.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import state.MutableValue;
import app.ui.units.DensityProvider;
import app.ui.units.IntSizeValue;
import units.IntSizes;

public final class ScrollOffsetUpdater implements Function1 {
    public final PaddingValues insets;
    public final DensityProvider density;
    public final TrainingsViewModel offsetState;

    public ScrollOffsetUpdater(PaddingValues insets, DensityProvider density, TrainingsViewModel offsetState) {
        this.insets = insets;
        this.density = density;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object o) {
        IntSizeValue size = (IntSizeValue) o;
        PaddingValues paddings = this.insets;
        float top = paddings.topPadding();
        float bottom = paddings.bottomPadding();
        DensityProvider density = this.density;
        // Dp values are rounded to pixels separately, and the two results are then summed.
        int topPx = density.roundToPx(top);
        int totalPx = density.roundToPx(bottom) + topPx;
        long sizeBits = size.packedValue;
        // Same width, height grown by the vertical paddings.
        long newSize = IntSizes.pack((int) (sizeBits >> 32), (int) (sizeBits & 0xffffffffL) + totalPx);
        TrainingsViewModel viewModel = this.offsetState;
        MutableValue offset = viewModel.measuredSize;
        // An unchanged size skips both state writes, so repeated callbacks with the same
        // measurement trigger no updates.
        if (!IntSizeValue.areEqual(newSize, ((IntSizeValue) offset.getValue()).packedValue)) {
            offset.setValue(new IntSizeValue(newSize));
            long sizeValue = ((IntSizeValue) viewModel.availableSize.getValue()).packedValue;
            // The offset is derived from the new size, which is written just before, and the
            // current available size.
            viewModel.offsetValue.setValue(viewModel.resolver.resolve(newSize, sizeValue));
        }
        return Unit.INSTANCE;
    }
}
