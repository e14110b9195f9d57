/*
 * Reports the first visible item index of a LazyListState when that item is exactly aligned, and 0
 * otherwise.
 */
package aisummary;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class InitialPageProvider implements Function0 {
   public final LazyListState $listState;

   public InitialPageProvider(LazyListState listState) {
      this.$listState = listState;
   }

   @Override
   public final Object invoke() {
      LazyListState listState = this.$listState;
      // For example, index 3 with offset 0 gives 3, while index 3 with offset 12 gives 0.
      return Integer.valueOf(listState.getFirstVisibleItemScrollOffset() == 0?listState.getFirstVisibleItemIndex():0);
   }
}
