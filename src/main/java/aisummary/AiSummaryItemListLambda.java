/*
 * Replays an AiSummaryItemList call with a captured title, item list and item click callback,
 * drawing through the Composer passed to invoke.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiSummaryItemListLambda implements Function2 {
   public final String $title;
   /**
    * The list reference is kept as passed, so any later changes the caller makes to that list show
    * up on the next invoke.
    */
   public final List $items;
   public final Function0 $onItemClick;

   /**
    * The trailing changed argument is not stored.
    */
   public AiSummaryItemListLambda(String title, List items, Function0 onItemClick, int changed) {
      this.$title = title;
      this.$items = items;
      this.$onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is discarded; the list always gets RecomposeScopeImplKt.updateChangedFlags(1).
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // The title, items and callback are passed in constructor order.
      CalorieTrackerAiSummaryScreenKt.AiSummaryItemList(this.$title, this.$items, this.$onItemClick, composer, changed);
      return Unit.INSTANCE;
   }
}
