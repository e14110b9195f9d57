/*
 * Reports whether the list is still within its top padding: true only while item 0 is first
 * visible and scrolled less than paddingPx pixels. For example, offset 10 with padding 24 returns
 * true.
 */
package app.tortatia.details;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollThresholdCheck implements Function0 {

    public final float paddingPx;
    public final LazyListState scrollState;

    public ScrollThresholdCheck(LazyListState scrollState, float paddingPx) {
        this.scrollState = scrollState;
        this.paddingPx = paddingPx;
    }

    @Override
    public final Object invoke() {
        return (this.scrollState.getFirstVisibleItemIndex() == 0) && (this.scrollState.getFirstVisibleItemScrollOffset() < paddingPx);
    }
}
