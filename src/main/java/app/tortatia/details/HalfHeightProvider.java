/*
 * Returns half of the first visible item's scroll offset as a boxed Float; the division is by
 * 2.0F, so an offset of 125 gives 62.5.
 */
package app.tortatia.details;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class HalfHeightProvider implements Function0 {

    public final LazyListState scrollState;

    public HalfHeightProvider(LazyListState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        return this.scrollState.getFirstVisibleItemScrollOffset() / 2.0F;
    }
}
