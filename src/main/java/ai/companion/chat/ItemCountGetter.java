/*
 * On each call, reports the total item count from the LazyListState's current layout info, boxed
 * as an Integer for the Function0 contract.
 */
package ai.companion.chat;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class ItemCountGetter implements Function0 {
    public final LazyListState pager;

    public ItemCountGetter(LazyListState pager) {
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        return this.pager.getLayoutInfo().getTotalItemsCount();
    }
}
