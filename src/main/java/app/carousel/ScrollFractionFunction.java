/*
 * Computes the signed page distance between the scroll position reported by $pagerState and page
 * $index, clamped to the range -1 to 1.
 */
package app.carousel;

import app.sync.ScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScrollFractionFunction implements Function0 {
    public final ScreenContent $pagerState;
    public final int $index;

    public ScrollFractionFunction(ScreenContent pagerState, int index) {
        this.$pagerState = pagerState;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        int currentPage = this.$pagerState.getCurrentPage();
        // For example, current page 3 with offset 0.4 and index 2 gives 1.4, which is clamped to
        // 1.0, while index 4 gives -0.6.
        return RangesKt.coerceIn(currentPage - this.$index + this.$pagerState.getCurrentPageOffsetFraction(), -1.0f, 1.0f);
    }
}
