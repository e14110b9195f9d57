/*
 * Reports whether the list has scrolled past the container height minus the padding, with the
 * padding converted to pixels by the density provider. The height comes from a mutable int state,
 * so a changed height takes effect on the next call.
 */
package app.tortatia.details;

import kotlin.jvm.functions.Function0;

import app.ui.units.DensityProvider;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.lazy.LazyListState;

public final class ShouldShowCheck implements Function0 {

    public final LazyListState scrollState;
    public final DensityProvider density;
    public final PaddingValues paddingProvider;
    public final MutableIntState containerHeight;

    public ShouldShowCheck(LazyListState scrollState, DensityProvider density, PaddingValues provider, MutableIntState callback) {
        this.scrollState = scrollState;
        this.density = density;
        this.paddingProvider = provider;
        this.containerHeight = callback;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Any first index above 0 means the top item is already partly scrolled away, so the
        // result is true without checking offsets.
        if (this.scrollState.getFirstVisibleItemIndex() <= 0) {
            // At index 0 the threshold is the height minus the padding in pixels. For example,
            // height 600 and padding 100 px give 500, so offset 501 returns true and offset 500
            // returns false.
            boolean z2 = this.scrollState.getFirstVisibleItemScrollOffset() > (this.containerHeight.getIntValue() - this.density.toPx(this.paddingProvider.getPadding()));
            z = z2;
        } else {
            z = true;
        }
        return z;
    }
}
