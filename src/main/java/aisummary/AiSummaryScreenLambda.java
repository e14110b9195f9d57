/*
 * Draws AiSummaryContent in its non-error form from a captured text, summary source, flags and two
 * callbacks. Unlike most of its siblings, it reads the changed value it receives so that Compose
 * can skip the call.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiSummaryScreenLambda implements Function2 {
   public final String $summaryText;
   public final AiSummarySource $summarySource;
   /**
    * This value is forwarded in the integer slot of AiSummaryContent, the same slot that
    * AiSummaryErrorLambda fills with its item index.
    */
   public final int $flags;
   public final Function0 $onRetry;
   public final Function0 $onClose;

   public AiSummaryScreenLambda(String summaryText, AiSummarySource summarySource, int flags, Function0 onRetry, Function0 onClose) {
      this.$summaryText = summaryText;
      this.$summarySource = summarySource;
      this.$flags = flags;
      this.$onRetry = onRetry;
      this.$onClose = onClose;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when the low two bits of changed equal 2 and the composer reports
      // skipping. For example, changed 6 gives 6 & 3 = 2 and can skip, while 1 or 3 always draws.
      if(((changed & 3) != 2 || !composer.getSkipping())) {
         // The error flag is fixed to false and changed is fixed to 6.
         CalorieTrackerAiSummaryScreenKt.AiSummaryContent(false, this.$summaryText, this.$summarySource, this.$flags, this.$onRetry, this.$onClose, composer, 6);
      } else {
         // skipToGroupEnd moves past this group's recorded content instead of drawing it again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
