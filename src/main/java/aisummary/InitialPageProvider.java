package aisummary;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;

public final class InitialPageProvider implements Function0 {
   public final ChatLabels $listState;

   public InitialPageProvider(ChatLabels listState) {
      this.$listState = listState;
   }

   @Override
   public final Object invoke() {
      ChatLabels listState = this.$listState;
      // Reports the current index only when the scroll offset is exactly 0. Any partial scroll
      // yields 0.
      return Integer.valueOf(listState.getScrollOffset() == 0?listState.getCurrentIndex():0);
   }
}
