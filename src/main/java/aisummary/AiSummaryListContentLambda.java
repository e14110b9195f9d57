/*
 * Replays an AiSummaryListContent call from seven captured values: text, tap and long-tap
 * callbacks, a ChatLabels value, an item count, an expanded flag and a summary source. invoke
 * casts its first argument to a Composer, forwards the fields in constructor order and returns
 * Unit.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.ChatLabels;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AiSummaryListContentLambda implements Function2 {
   public final String $text;
   public final Function0 $onTap;
   public final Function0 $onLongTap;
   public final ChatLabels $listState;
   public final int $itemCount;
   public final boolean $isExpanded;
   public final AiSummarySource $summarySource;

   /**
    * The final changed parameter is dropped, so only the first seven arguments become fields.
    */
   public AiSummaryListContentLambda(String text, Function0 onTap, Function0 onLongTap, ChatLabels listState, int itemCount, boolean isExpanded, AiSummarySource summarySource, int changed) {
      this.$text = text;
      this.$onTap = onTap;
      this.$onLongTap = onLongTap;
      this.$listState = listState;
      this.$itemCount = itemCount;
      this.$isExpanded = isExpanded;
      this.$summarySource = summarySource;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is discarded. The call always gets RecomposeScopeImplKt.updateChangedFlags(1), so its result
      // does not depend on how the caller invoked this lambda.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // itemCount and isExpanded sit between listState and summarySource here, matching the
      // constructor, so any reordering must change both places.
      CalorieTrackerAiSummaryScreenKt.AiSummaryListContent(this.$text, this.$onTap, this.$onLongTap, this.$listState, this.$itemCount, this.$isExpanded, this.$summarySource, composer, changed);
      return Unit.INSTANCE;
   }
}
