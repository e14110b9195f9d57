/*
 * Supplies the list's scroll offset while its first item is the first visible one, and 0 once any
 * later item is first visible.
 */
package mealplan.preview;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class ZeroIfNoneProvider implements Function0<Float> {
    public final LazyListState state;

    public ZeroIfNoneProvider(LazyListState state) {
        this.state = state;
    }

    @Override
    public final Float invoke() {
        LazyListState labels = this.state;
        // For example, index 0 with offset 35 gives 35f, while index 2 gives 0f whatever the
        // offset.
        return labels.getFirstVisibleItemIndex() == 0 ? (float) labels.getFirstVisibleItemScrollOffset() : 0f;
    }
}
